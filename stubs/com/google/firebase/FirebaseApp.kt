// Stand-in for com.google.firebase.FirebaseApp (firebase-common): no Firebase project settings
// (google-services values) ship with the app, so the served FirebaseApp can't start here (its
// initializeApp answers null and getInstance throws). This one keeps a local default app with no
// project behind it, so FirebaseManager can start; nothing here reaches a network.
// Only the members the app calls: initializeApp(Context), getInstance(), and the app's context/name.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context, val name: String) {

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp? {
            if (defaultApp == null) defaultApp = FirebaseApp(context.applicationContext ?: context, DEFAULT_APP_NAME)
            return defaultApp
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp = defaultApp ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
