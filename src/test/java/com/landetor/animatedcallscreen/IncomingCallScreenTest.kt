package com.landetor.animatedcallscreen

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection
import com.landetor.core.utils.UtilsCallScreen
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.io.File

/**
 * Job 80: the incoming-call screen shows the stored default call screen (its assets from the local
 * folder) with the caller's name from the Contacts provider, and decline ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallScreenTestApp::class)
class IncomingCallScreenTest {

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

    @Test
    fun showsTheDefaultCallScreenWithTheCallersNameAndDeclineCloses() {
        val app = RuntimeEnvironment.getApplication() as CallScreenTestApp
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)

        // The call screen chosen as default, with its downloaded assets in its local folder.
        val media = File("stubs/contentserver/data/media")
        mapOf(ConstantsCallScreen.acceptCallIconName to "placeholder.png", ConstantsCallScreen.declineCallIconName to "placeholder.png",
            ConstantsCallScreen.frameIconName to "placeholder.png", ConstantsCallScreen.frameMaskIconName to "placeholder.png",
            ConstantsCallScreen.backgroundVideoName to "placeholder.mp4").forEach { (name, source) ->
            assertTrue(UtilsCallScreen.storeFileToLocalFolder(app, "cs-neon-1", File(media, source).inputStream(), name))
        }
        runBlocking { app.repository.insertDefaultCallScreenSelection(DefaultCallScreenSelection("cs-neon-1", true)) }

        val intent = Intent(app, CallActivity::class.java).putExtra(CallActivity.passedPhoneNumberKey, "+15550100")
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        val binding = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity)
                as com.landetor.animatedcallscreen.databinding.ActivityCallBinding
        val end = System.currentTimeMillis() + 10_000
        while (binding.contactNameTxt.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Ada Lovelace", binding.contactNameTxt.text.toString())
        assertEquals("+15550100", binding.incomingPhoneNumTxt.text.toString())
        assertTrue(binding.playerView.player != null)

        binding.declinePhoneCallBtn.performClick()
        assertTrue(activity.isFinishing)
    }
}
