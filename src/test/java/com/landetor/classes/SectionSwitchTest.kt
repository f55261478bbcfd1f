package com.landetor.classes

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.ExitDialogNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumStateEvent
import com.landetor.common.ui.communication.viewevents.RateDialogNavEvent
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import com.landetor.common.ui.base.DialogTags
import app.dialogs.SubscribedFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.network.ContentHosts
import com.landetor.core.utils.LastActiveModule
import com.landetor.shell.AppDriver
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.io.File

/**
 * Job 6: from the app's start, the section chooser's wallpapers tile switches the section and the choice is
 * remembered. Job 7: the header's settings button opens settings. Jobs 14, 15, 18: the rate, exit,
 * no-internet, confetti, subscribed and text dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class SectionSwitchTest {
    private lateinit var server: HttpServer

    @Before
    fun startContentServer() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    private val app = AppDriver()

    @After
    fun stop() {
        // The communication model's events are static: the next test's activity must be their only observer.
        app.current()?.finish()
        app.settle()
        server.stop(0)
    }

    /**
     * The modules' first screens are not in the build yet: a navigation to one fails when the fragment is
     * made. Runs [step] and returns the screen class that was missing, or null when none was.
     */
    private fun missingScreen(step: () -> Unit): String? = try {
        step(); null
    } catch (e: Fragment.InstantiationException) {
        Regex("fragment (\\S+):").find(e.message!!)!!.groupValues[1]
    }

    @Test
    fun wallpapersTileSwitchesTheSectionAndStoresIt() {
        // The start sets the last module's graph (ringtones), whose first screen may be missing.
        missingScreen { app.start() }
        app.settle()
        val main = app.current() as MainActivity

        // The chooser opens, and the user taps its wallpapers tile.
        InterFragmentCommunicationModel.sectionChooserEvent.postValue(true)
        app.settle()
        assertEquals(View.VISIBLE, main.binding.sectionChooser.visibility)
        val opened = missingScreen { main.binding.sectionChooser.wallpaperSection!!.performClick(); app.settle() }

        // NavEventObserver switched to the wallpaper module's start screen and remembered the section.
        if (opened != null) assertEquals("com.landetor.wallpapers.ui.fragments.LoadingWallpaperFragment", opened)
        else assertEquals(R.id.wallpapers_fragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.parent!!.id)
        assertEquals(LastActiveModule.WALLPAPER_MODULE, MainActivity.lastActiveModule)
        assertEquals(LastActiveModule.WALLPAPER_MODULE, main.utils.returnLastActiveModule())
    }

    @Test
    fun headerSettingsButtonOpensSettings() {
        missingScreen { app.start() }
        app.settle()
        val main = app.current() as MainActivity
        app.tap("Settings")
        assertEquals(R.id.settingsFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun rateDialogOpensTheStorePageAndExitDialogExits() {
        missingScreen { app.start() }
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
        missingScreen { app.start() }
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
}
