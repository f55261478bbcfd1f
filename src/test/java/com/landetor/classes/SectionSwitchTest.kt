package com.landetor.classes

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.ExitDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.InfoDialogNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumStateEvent
import com.landetor.common.ui.communication.viewevents.RateDialogNavEvent
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import com.landetor.common.ui.base.DialogTags
import app.dialogs.SubscribedFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.utils.LastActiveModule
import com.landetor.shell.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * Job 6: from the app's start, back on a section's first screen opens the section chooser, whose tiles switch
 * the section (the choice is remembered), and a second back leaves the app. Job 7: the header's settings button opens settings, where a theme chosen changes the night mode. Jobs 14, 15, 18: the rate, exit,
 * no-internet, confetti, subscribed and text dialogs; the retry and storage-information dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class SectionSwitchTest {

    @Before
    fun startContentServer() {
        app.serveContent(0)
        // The app starts in the last section the user had open (Utils keeps it in the app's preferences).
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName, 0).edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit()
    }

    private val app = AppDriver()

    @After
    fun stop() {
        // The communication model's events are static: the next test's activity must be their only observer.
        app.stop()
        // The night mode is process-wide: the next test starts from the system default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun backOnEachSectionsFirstScreenOpensTheChooserWhoseTileSwitchesTheSection() {
        AppDriver.online()
        app.start()
        app.waitMs(3000)
        val main = app.current() as MainActivity

        // Back on the first screen of each section (classical music, wallpapers, ringtones) opens the chooser, and the user taps a tile.
        for (tile in listOf("wallpaperSectionUser", "ringtoneSectionUser", "videoSectionUser")) {
            app.back()
            assertEquals(View.VISIBLE, main.binding.sectionChooser.visibility)
            app.tap(tile)
            app.waitMs(3000)
            assertEquals(View.INVISIBLE, main.binding.sectionChooser.visibility)
        }

        // NavEventObserver switched to the call-screen module and remembered the section.
        assertEquals(R.id.callscreen_fragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.parent!!.id)
        assertEquals(LastActiveModule.CALL_SCREEN_MODULE, MainActivity.lastActiveModule)
        assertEquals(LastActiveModule.CALL_SCREEN_MODULE, main.utils.returnLastActiveModule())

        // On the chooser that back opened, a second back leaves the app.
        app.back()
        app.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun headerSettingsButtonOpensSettings() {
        app.start()
        app.settle()
        val main = app.current() as MainActivity
        app.tap("Settings")
        assertEquals(R.id.settingsFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun themeChosenInSettingsChangesTheNightMode() {
        app.start()
        app.settle()
        app.tap("Settings")
        app.waitMs(1000)
        app.tap("Theme")
        app.waitMs(1000)
        app.tap("Dark")
        app.waitMs(1000)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun leavingTheAppSchedulesANotificationThatNotificationReceiverShows() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        app.start()
        app.settle()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.current())
        app.waitMs(1000)
        val alarms = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.isNotEmpty())
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(notifications.allNotifications.isEmpty())
        alarms.forEach { it.operation!!.send() }
        app.waitMs(500)
        assertTrue(notifications.allNotifications.isNotEmpty())
    }

    @Test
    fun rateDialogOpensTheStorePageAndExitDialogExits() {
        app.start()
        app.settle()
        val main = app.current() as MainActivity
        // Module screens post their dialogs to the activity-scoped communication model.
        val model = ViewModelProvider(main)[InterFragmentCommunicationModel::class.java]

        model.dialogEvents.postValue(RateDialogNavEvent)
        app.settle()
        // Tapped without AppDriver's settle, which would take the started store intent as an activity to run.
        (app.find("Rate now") as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.example.soundbox", shadowOf(main).nextStartedActivity.dataString)

        model.dialogEvents.postValue(ExitDialogNavEvent)
        app.settle()
        assertTrue(main.exitDialog!!.isShowing)
        app.tap("Exit")
        assertTrue(main.isFinishing)
    }

    @Test
    fun noInternetDialogRetriesAndClosesOnceConnectedAndConfettiFalls() {
        app.start()
        app.settle()
        val main = app.current() as MainActivity
        val model = ViewModelProvider(main)[InterFragmentCommunicationModel::class.java]
        val calls = mutableListOf<String>()

        model.dialogEvents.postValue(ConfirmDialogNavEvent({ calls += "retry" }, { calls += "cancel" }, { calls += "connected" }, true))
        app.settle()
        assertTrue(main.connectionDialog!!.isShowing)
        (main.connectionDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)).performClick()
        assertEquals(listOf("retry"), calls)

        // The connection comes back: the activity's connectivity observer closes the dialog and runs onConnected.
        val cm = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        app.settle()
        assertEquals(listOf("retry", "connected"), calls)
        assertEquals(null, main.connectionDialog)

        model.dialogEvents.postValue(ConfettiNavEvent)
        app.settle()
        assertEquals(1, main.binding.konfettiView.getActiveSystems().size)

        // The thank-you dialog of a new subscriber, and a text (credits) dialog.
        model.dialogEvents.postValue(PremiumStateEvent)
        app.settle()
        assertTrue(main.supportFragmentManager.findFragmentByTag(DialogTags.UserSubscribedDialog.toString()) is SubscribedFragment)
        model.dialogEvents.postValue(TextDialogNavEvent("Photo by someone", true))
        app.settle()
        assertEquals(View.VISIBLE, app.find("Photo by someone\n\n" + main.getString(R.string.text_dialog_note))!!.visibility)
    }

    @Test
    fun retryDialogRunsItsActionsAndStorageInfoDialogCloses() {
        app.start()
        app.settle()
        val main = app.current() as MainActivity
        val model = ViewModelProvider(main)[InterFragmentCommunicationModel::class.java]
        val calls = mutableListOf<String>()

        model.dialogEvents.postValue(DialogEvent({ calls += "retry" }, { calls += "cancel" }, true))
        app.settle()
        app.tap("Try again")
        model.dialogEvents.postValue(DialogEvent({ calls += "retry" }, { calls += "cancel" }, true))
        app.settle()
        app.back()
        assertEquals(listOf("retry", "cancel"), calls)

        model.dialogEvents.postValue(InfoDialogNavEvent)
        app.settle()
        val allow = app.find(main.getString(R.string.storage_permission_dialog_negative_btn))!!
        app.tap(main.getString(R.string.storage_permission_dialog_negative_btn))
        assertTrue(!allow.isAttachedToWindow)
    }
}
