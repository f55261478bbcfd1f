package com.landetor.core.firebase

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * FirebaseManager starts with the served Firebase Analytics and the stand-ins for FirebaseApp,
 * Messaging and Functions: no FCM token, and the device-registration callable fails, so the device
 * is not marked as stored and will be tried again.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseManagerTest {

    @Test
    fun startsWithoutBackendAndKeepsRetryingRegistration() {
        val context = RuntimeEnvironment.getApplication()
        val manager = FirebaseManager(context)
        manager.AddNewLtvDeviceIfNeeded()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(manager.fireBaseToken)
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("LTV_DEVICE_STORED_IN_DB_KEY", false))
    }
}
