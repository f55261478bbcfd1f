/*
 * Drives the settings screen from a cold start with classical music stored as the last section:
 * the language list, the rows that launch outside pages together with the reminder switch, and the
 * cache trim and clear. Each test opens Settings through openSettings, then either taps through
 * AppDriver or clicks row views directly with click, which reads the launched intent from the
 * activity's shadow.
 */
package com.landetor.classes

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.core.utils.Utils
import com.landetor.shell.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

/** Settings rows from the app's start (jobs 8, 9, 12, 13). */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    private val app = AppDriver()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(context.packageName, 0)

    @Before
    fun startContentServer() {
        app.serveContent(0)
        // commit writes synchronously, so the section is stored before any test starts the app.
        prefs.edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit()
        AppDriver.online()
    }

    @After
    fun stop() {
        app.stop()
    }

    private fun openSettings(): MainActivity {
        app.start()
        app.settle()
        app.tap("Settings")
        app.waitMs(500)
        return app.current() as MainActivity
    }

    /** Clicked without AppDriver's settle, which would take a started implicit intent as handled. */
    private fun click(main: MainActivity, id: String): Intent? {
        (app.find(id) as View).performClick()
        // Runs the posted main-thread work so that a started activity reaches the shadow;
        // nextStartedActivity is null when nothing was started and consumes what it returns, so
        // each click sees only its own launch.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main).nextStartedActivity
    }

    /** Job 9: the language list (filled by the entry screen) picks a language; the activity comes back in it. */
    @Test
    fun languageChosenInSettingsRecreatesTheAppInIt() {
        openSettings()
        app.tap("Language")
        app.waitMs(500)
        // the check marks the app's language only
        fun check(name: String) = (app.find(name)!!.parent as View).findViewById<View>(R.id.image_check).visibility
        assertEquals(View.VISIBLE, check("English"))
        assertEquals(View.INVISIBLE, check("Deutsch"))
        app.tap("Deutsch")
        app.waitMs(1000)
        // The locale check holds only once the activity has been recreated in German, which the
        // one-second wait allows for.
        assertEquals("de", prefs.getString("CHOSEN_LANGUAGE_KEY", null))
        assertEquals("de", app.current()!!.resources.configuration.locales[0].language)
    }

    /** Jobs 8 and 13: privacy policy, terms, rate, feedback and about; notifications off schedules no reminder. */
    @Test
    fun settingsRowsOpenTheirPagesAndTheNotificationsSwitchStopsTheReminders() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = openSettings()
        // Rows are found by view id, not by label; as asserted here, logoutLayout opens the terms
        // link and soundLayout opens the store page.
        assertEquals(Utils.PRIVACY_POLICY_LINK, click(main, "privacyLayout")!!.dataString)
        assertEquals(Utils.TERMS_OF_USE_LINK, click(main, "logoutLayout")!!.dataString)
        assertEquals("market://details?id=com.example.soundbox", click(main, "soundLayout")!!.dataString)
        assertEquals("mailto:", click(main, "feedbackLayout")!!.dataString)
        click(main, "aboutLayout")
        assertTrue(app.find("Ringtones " + BuildConfig.VERSION_NAME) is TextView)
        app.back()

        app.tap("vibrationSwitch")
        // Runs the activity's pause path by hand; after it, no scheduled alarm's PendingIntent may
        // target NotificationReceiver.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        app.waitMs(500)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.none { shadowOf(it.operation).savedIntent.component?.className == NotificationReceiver::class.java.name })
    }

    /** Job 12: above the remote config's cap (100 MiB) the oldest cache files go at start; the Clear cache row empties it. */
    @Test
    fun cacheIsTrimmedToItsCapAtStartAndClearedFromSettings() {
        val folder = File(context.cacheDir, "picasso-cache").apply { mkdirs() }
        fun sparse(name: String, modified: Long) = File(folder, name).also {
            // Each file gets 60 MiB (60 shl 20 bytes) without any data written: 120 MiB together
            // exceeds the 100 MiB cap, and dropping the older one leaves 60 MiB.
            RandomAccessFile(it, "rw").use { file -> file.setLength(60L shl 20) }
            it.setLastModified(modified)
        }
        // Times of 1,000,000 and 2,000,000 ms make this file the older one, so it is the one the
        // trim at start must remove.
        val older = sparse("older", 1_000_000L)
        val newer = sparse("newer", 2_000_000L)

        val main = openSettings()
        assertFalse(older.exists())
        assertTrue(newer.exists())
        assertEquals(Utils.returnCurrentCacheSizeLabel(main), (app.find("subtitleText") as TextView).text)

        // headerLayout is the Clear cache row's id; after the click the remaining file must be
        // gone and the subtitle must show the recomputed label.
        click(main, "headerLayout")
        assertFalse(newer.exists())
        assertEquals(Utils.returnCurrentCacheSizeLabel(main), (app.find("subtitleText") as TextView).text)
    }
}
