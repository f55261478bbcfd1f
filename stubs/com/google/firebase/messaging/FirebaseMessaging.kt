// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): without Firebase
// project settings and Google Play services there is no messaging service here, so no FCM token can
// be had. getToken fails the way the real SDK does when the service is missing (SERVICE_NOT_AVAILABLE).
// Only the members the app calls: getInstance() and getToken().
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException

class FirebaseMessaging private constructor(val app: FirebaseApp) {

    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging =
            instance ?: FirebaseMessaging(FirebaseApp.getInstance()).also { instance = it }
    }
}
