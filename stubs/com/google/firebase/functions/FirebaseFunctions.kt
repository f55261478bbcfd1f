// Stand-in for Firebase Cloud Functions (com.google.firebase:firebase-functions, not served here).
// There is no Functions server: every callable call fails with FirebaseFunctionsException code
// UNAVAILABLE, as the real SDK reports a backend it cannot reach. No networking.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseFunctions private constructor(val region: String) {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp, region: String): FirebaseFunctions = FirebaseFunctions(region)
    }
}

class HttpsCallableReference internal constructor(val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> = Tasks.forException(
        FirebaseFunctionsException("Cloud function '$name' is unavailable: no Functions backend here",
            FirebaseFunctionsException.Code.UNAVAILABLE, null))
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException(message: String, val code: Code, val details: Any?) : Exception(message) {
    enum class Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED,
        INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED }
}
