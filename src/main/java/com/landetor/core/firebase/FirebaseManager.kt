/*
 * Sets up Firebase on construction and calls two HTTPS callable functions. The constructor
 * initialises the app, turns on analytics, requests the messaging token asynchronously into
 * fireBaseToken, opens the package-named preferences and creates the functions client, so an
 * instance must exist before the methods are used. AddNewLtvDeviceIfNeeded sends the device model
 * through addMessage and records success in preferences so later calls return early.
 * sendSubsDataToFirestore sends purchase data and returns a task of the function's string result.
 */
package com.landetor.core.firebase

import com.google.firebase.FirebaseApp

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import java.util.HashMap

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException

class FirebaseManager(context: Context) {

    private var mFunctions: FirebaseFunctions? = null
    var fireBaseToken: String? = null
    private val LTV_DEVICE_STORED_IN_DB_KEY: String = "LTV_DEVICE_STORED_IN_DB_KEY"

    companion object {
        /**
         * Held in the companion, so every instance shares it and each construction reassigns it;
         * reading it before any instance is built throws.
         */
        private lateinit var sharedPreferences: SharedPreferences
    }

    init {
        FirebaseApp.initializeApp(context)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // by default analytics collection enabled
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->

            if (task.isComplete) {
                try {
                    val r = task.result
                    // fireBaseToken stays null until this listener runs, and also if reading the
                    // result throws.
                    fireBaseToken = r.toString()
                } catch (e: Exception) {
                }
            }
        })

        sharedPreferences =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        mFunctions = FirebaseFunctions
            .getInstance(FirebaseApp.getInstance(), "us-central1")
    }

    private fun GetDeviceModel(): String {
        var deviceModelName = "unknown"
        try {
            val manufacturer = Build.MANUFACTURER
            var model = Build.MODEL
            // The manufacturer is prefixed only when the model name lacks it: maker X with model
            // Y1 gives "X Y1", while model "X Y1" is kept as is.
            if (!model.contains(manufacturer)) {
                model = manufacturer.toString() + " " + model
            }
            deviceModelName = model

        } catch (ex: Exception) {
        }
        return deviceModelName
    }

    private fun addMessage(text: String): com.google.android.gms.tasks.Task<String>? {
        // Create the arguments to the callable function.
        val data: MutableMap<String, Any> =
            HashMap()
        data["text"] = text
        data["push"] = true

        // Null when the functions client is absent; otherwise the callable's response data is cast
        // to String.
        return mFunctions?.let{ clientFun ->
            return clientFun.getHttpsCallable("addMessage")
                .call(data)
                .continueWith { task ->
                    val result = task.result.data as String
                    result
                }
        }
    }

    fun AddNewLtvDeviceIfNeeded() {
        // The flag is set only after a successful call, so the upload happens once per install and
        // a failed attempt is retried on the next call.
        if(sharedPreferences.getBoolean(LTV_DEVICE_STORED_IN_DB_KEY, false)){
            return
        }
        val deviceText = GetDeviceModel()
        addMessage(deviceText)?.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val e = task.exception
                if (e is FirebaseFunctionsException) {
                    val code = e.code
                    val details = e.details
                }
            } else {
                sharedPreferences.edit().putBoolean(LTV_DEVICE_STORED_IN_DB_KEY, true).apply()
            }
        }

    }



    fun sendSubsDataToFirestore(purchaseToken: String, idToken: String, purchase_time: String): com.google.android.gms.tasks.Task<String>? {

        // Create the arguments to the callable function.
        val data: MutableMap<String, Any> =
            HashMap()
        data["purchase_token"] = purchaseToken
        data["id_token"] = idToken
        data["purchase_time"] = purchase_time
        data["push"] = true

        // The listener is attached before the task is returned, so the caller observes the same
        // task.
        return mFunctions?.let{ clientFun ->
            clientFun.getHttpsCallable("sendSubsDataToFirestore")
                .call(data)
                .continueWith { task ->
                    val result = task.result.data as String
                    result
                }
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        val e = task.exception
                        if (e is FirebaseFunctionsException) {
                            val code = e.code
                            val details = e.details
                        }
                    }
                }
        }
    }

}
