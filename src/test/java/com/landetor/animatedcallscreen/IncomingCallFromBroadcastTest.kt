package com.landetor.animatedcallscreen

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.widget.TextView
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection
import com.landetor.core.utils.UtilsCallScreen
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import com.landetor.shell.AppDriver
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.io.File

/**
 * Jobs 79, 80: with a call screen chosen as default (its assets in its local folder), the
 * system's PHONE_STATE ringing broadcast opens CallActivity, which shows the caller's name from
 * the Contacts provider; decline ends the call through TelecomManager and closes the screen. On
 * Android 10 and later the number comes from the call-screening service instead.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallFromBroadcastTest {

    /** The Contacts provider's phone lookup, answering one known caller. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID))
            if (uri.lastPathSegment == "+15550100") cursor.addRow(arrayOf<Any>("Ada Lovelace", "7"))
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val driver = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The system's broadcast of a phone state change (the receiver keeps the last state, as between calls). */
    private fun phoneState(state: String, number: String?) {
        val intent = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
        app.sendBroadcast(if (number == null) intent else intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = driver.stop()

    /** With the call screen set as default and its permissions held, the phone rings. */
    private fun ring() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // The call screen set as default earlier, with its downloaded assets.
        val media = File("stubs/contentserver/data/media")
        mapOf(ConstantsCallScreen.acceptCallIconName to "placeholder.png", ConstantsCallScreen.declineCallIconName to "placeholder.png",
            ConstantsCallScreen.frameIconName to "placeholder.png", ConstantsCallScreen.frameMaskIconName to "placeholder.png",
            ConstantsCallScreen.backgroundVideoName to "placeholder.mp4").forEach { (name, source) ->
            assertTrue(UtilsCallScreen.storeFileToLocalFolder(app, "cs-neon-1", File(media, source).inputStream(), name))
        }
        val repository = EntryPoints.get(app, DynamicModuleDependencies::class.java).callScreenRepository()
        runBlocking { repository.insertDefaultCallScreenSelection(DefaultCallScreenSelection("cs-neon-1", true)) }

        driver.startProcess()
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+15550100")
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550100")
        driver.waitMs(1000)
    }

    @Test
    fun ringingBroadcastShowsTheDefaultCallScreenWithTheCallersNameAndDeclineEndsIt() {
        ring()
        assertEquals(CallActivity::class.java, driver.current().javaClass)
        assertEquals("Ada Lovelace", (driver.find("contact_name_txt") as TextView).text.toString())
        assertEquals("+15550100", (driver.find("incoming_phone_num_txt") as TextView).text.toString())
        // The stored call screen's video from its local folder, looping.
        val player = (driver.find("playerView") as com.google.android.exoplayer2.ui.PlayerView).player!!
        assertEquals(File(UtilsCallScreen.returnCallScreenLocalFolderPath(app, "cs-neon-1"), ConstantsCallScreen.backgroundVideoName).absolutePath,
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(com.google.android.exoplayer2.Player.REPEAT_MODE_ALL, player.repeatMode)
        driver.tap("decline_phone_call_btn")
        assertTrue(driver.current() !is CallActivity)
    }

    @Test
    fun homeWhileRingingBringsTheCallScreenBackAndTheCallsEndClosesIt() {
        ring()
        driver.home()
        driver.waitMs(500)
        assertEquals(CallActivity::class.java, driver.current().javaClass)
        assertEquals("+15550100", (driver.find("incoming_phone_num_txt") as TextView).text.toString())
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+15550100")
        driver.waitMs(500)
        assertTrue(driver.current() !is CallActivity)
    }

    @Test
    fun withoutTheCallScreenPermissionsRingingLeavesNoCallScreenOnTop() {
        driver.startProcess()
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+15550100")
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550100")
        driver.waitMs(500)
        assertTrue(driver.current() !is CallActivity)
    }

    /** The platform hands the bound service the call's details; their handle is the caller's number, or null when withheld. */
    private fun screen(handle: Uri?) {
        val constructor = android.telecom.Call.Details::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                Uri::class.java -> handle
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        val details = constructor.newInstance(*args.toTypedArray()) as android.telecom.Call.Details
        Robolectric.buildService(com.landetor.animatedcallscreen.services.ScreeningCallService::class.java).create().get().onScreenCall(details)
    }

    @Test
    fun ringingWithoutANumberTakesTheOneTheScreeningServiceStored() {
        screen(Uri.fromParts("tel", "+15550177", null))

        // Android 10 and later leave the number out of PHONE_STATE; the app, holding the
        // call-screening role, takes the screened one.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        assertEquals("+15550177", started.getStringExtra(CallActivity.passedPhoneNumberKey))

        // The next caller withholds the number: the service keeps no number, not the last caller's.
        screen(null)
        assertEquals(null, com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper.lastDetectedNumber)
    }
}
