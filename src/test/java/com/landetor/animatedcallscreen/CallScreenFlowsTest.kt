package com.landetor.animatedcallscreen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.animatedcallscreen.receivers.PhoneStateReceiver
import com.landetor.animatedcallscreen.ui.viewmodels.LoadingFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType
import com.landetor.core.network.ContentHosts
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.UtilsCallScreen
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The call-screen jobs through the module's own view models and receiver, from the catalogue on
 * the stand-in content server: load (65), set as default with the asset download (70, 72), set for
 * a contact (71), favourite (73), and the ringing broadcast (with the number, or the one the
 * screening service stored) opening the incoming-call screen (79).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallScreenTestApp::class)
class CallScreenFlowsTest {

    private val app get() = RuntimeEnvironment.getApplication() as CallScreenTestApp
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T> valueOf(data: LiveData<T>): T? {
        var value: T? = null
        data.observeForever { value = it }
        await("live data") { value != null }
        return value
    }

    private fun loadCatalogue(): LoadingFragmentCallScreenViewModel {
        val model = LoadingFragmentCallScreenViewModel()
        model.initDependencies(app)
        var result: Boolean? = null
        model.dataProcessingFinishedEvent.observeForever { result = it }
        model.updateCallScreenData()
        await("catalogue") { result != null }
        assertEquals(true, result)
        return model
    }

    private fun firstNeonCallScreen(): CallScreenItem = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (valueOf(app.repository.getAllCallScreensById("cs-neon") as LiveData<List<CallScreenItem>>)!!).first()
    }

    private fun pagerModel(item: CallScreenItem) = SingleFragmentCallScreenViewModel().apply {
        initDependencies(app)
        currentViewPagerItem = item
    }

    @Test
    fun loadingScreenStoresTheCatalogue() {
        loadCatalogue()
        runBlocking { assertEquals(listOf("Neon", "Space"), app.repository.getMPCategories("en").map { it.name }.sorted()) }
    }

    @Test
    fun setAsDefaultDownloadsTheAssetsAndStoresTheSelection() {
        loadCatalogue()
        val item = firstNeonCallScreen()
        val model = pagerModel(item)
        var finished: Boolean? = null
        model.eventForImageUse.observeForever { if (it is com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent.CallScreenSetFinished) finished = it.success }
        model.lastInvokeType = UseVideoInvokeType.SetAsCallScreen
        model.setAsCallScreen(Robolectric.buildActivity(Activity::class.java).setup().get())
        await("set as default") { finished != null }

        assertEquals(true, finished)
        val folder = UtilsCallScreen.returnCallScreenLocalFolderPath(app, item.id)
        listOf(ConstantsCallScreen.acceptCallIconName, ConstantsCallScreen.declineCallIconName, ConstantsCallScreen.frameIconName,
            ConstantsCallScreen.frameMaskIconName, ConstantsCallScreen.backgroundVideoName).forEach {
            assertTrue(it, File(folder, it).length() > 0)
        }
        await("default selection") { runBlocking { app.repository.getDefaultCallScreenSelection() } != null }
        assertEquals(item.id, runBlocking { app.repository.getDefaultCallScreenSelection() }!!.callScreenID)
    }

    @Test
    fun setForAContactStoresTheContactSelection() {
        loadCatalogue()
        val item = firstNeonCallScreen()
        val model = pagerModel(item)
        var pickContact = false
        model.eventForImageUse.observeForever { if (it is com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent.PickAContact) pickContact = true }
        model.lastInvokeType = UseVideoInvokeType.SetAsContactCallScreen
        model.setAsContactCalllScreen(Robolectric.buildActivity(Activity::class.java).setup().get())
        await("contact picker request") { pickContact }

        model.performSettingContactCallScreen("42")
        await("contact selection") { runBlocking { app.repository.getContactCallScreenSelection("42") } != null }
        assertEquals(item.id, runBlocking { app.repository.getContactCallScreenSelection("42") }!!.callScreenId)
    }

    @Test
    fun heartAddsTheCallScreenToTheFavourites() {
        loadCatalogue()
        val item = firstNeonCallScreen()
        val model = pagerModel(item)
        var changed: Boolean? = null
        model.favStateChangedByUser.observeForever { changed = it }
        model.changeFavoritesState()
        await("favourite") { changed != null }
        assertEquals(true, changed)
        @Suppress("UNCHECKED_CAST")
        val favourites = valueOf(runBlocking { app.repository.getFavorites() } as LiveData<List<CallScreenItem>>)!!
        assertEquals(listOf(item.id), favourites.map { it.id })
    }

    @Test
    fun ringingBroadcastOpensTheIncomingCallScreen() {
        // The receiver remembers the last state, as the phone goes idle before the next call rings.
        for (state in listOf(TelephonyManager.EXTRA_STATE_IDLE, TelephonyManager.EXTRA_STATE_RINGING)) {
            PhoneStateReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550100"))
        }

        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        assertEquals("+15550100", started.getStringExtra(CallActivity.passedPhoneNumberKey))
    }

    @Test
    fun screenedCallNumberOpensTheIncomingCallScreenOnRinging() {
        // The platform hands the service the call's details; their handle is the caller's number.
        val constructor = android.telecom.Call.Details::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map { type ->
            when (type) {
                android.net.Uri::class.java -> android.net.Uri.fromParts("tel", "+15550177", null)
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        val details = constructor.newInstance(*args.toTypedArray()) as android.telecom.Call.Details
        Robolectric.buildService(com.landetor.animatedcallscreen.services.ScreeningCallService::class.java).create().get().onScreenCall(details)
        assertEquals("+15550177", com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper.lastDetectedNumber)

        // Android 10 and later leave the number out of PHONE_STATE; the app, holding the
        // call-screening role, takes the screened one.
        shadowOf(app.getSystemService(android.app.role.RoleManager::class.java)).addHeldRole(android.app.role.RoleManager.ROLE_CALL_SCREENING)
        for (state in listOf(TelephonyManager.EXTRA_STATE_IDLE, TelephonyManager.EXTRA_STATE_RINGING)) {
            PhoneStateReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        assertEquals("+15550177", started.getStringExtra(CallActivity.passedPhoneNumberKey))
    }
}
