/*
 * Drives the whole app through AppDriver from a cold start into the call-screen section and checks
 * what the user sees and what gets stored. Before each test, the content server is started, the
 * last active module is written and the device is reported online, all before start, so the home
 * opens in that section; stop shuts everything down afterwards. Screens the app starts for a
 * result, such as permission prompts and the contact picker, are answered by systemAnswers. The
 * outcomes are read back through the Hilt entry point's repository, the files on disk, or the
 * views on screen.
 */
package com.landetor.animatedcallscreen

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.utils.UtilsCallScreen
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import com.landetor.shell.AppDriver
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.io.File

/**
 * The call-screen section from the app's start (LAST_ACTIVE_MODULE=CALL_SCREEN_MODULE): browse a
 * category to the full-screen pager (67-69); set a call screen as the default through the
 * permission sheet, which downloads its assets (70, 72, 78); set one for a picked contact (71);
 * the heart and the favourites tab (73, 74); search (75); remove ads from the footer (77); the home's
 * no-internet label (66).
 */
@RunWith(RobolectricTestRunner::class)
class CallScreenFromStartTest {
    private val driver = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use looks the entry point up again on the running application.
     */
    private val repository get() = EntryPoints.get(app, DynamicModuleDependencies::class.java).callScreenRepository()

    @Before
    fun startInTheCallScreenSection() {
        driver.serveContent(0)
        // commit rather than apply, so the value is written before the app reads it at start.
        app.getSharedPreferences(app.packageName, 0).edit().putString("LAST_ACTIVE_MODULE", "CALL_SCREEN_MODULE").commit()
        // The device reports an internet connection (the set-as buttons check it first).
        AppDriver.online()
        driver.start()
        // This fixed wait gives the start-up and the home's content load time to finish before any
        // tap.
        driver.waitMs(3000)
    }

    @After
    fun stop() {
        driver.stop()
    }

    private fun openFirstNeonCallScreen() {
        driver.tap("Neon")
        driver.waitMs(1000)
        driver.tap("img_cs1")
        driver.waitMs(1000)
    }

    /** What the system does when the user answers the screen the app started for a result. */
    private fun systemAnswers(action: String, data: Intent? = null) {
        val activity = driver.current()
        var request: Intent? = null
        while (true) {
            // Drains every intent the current activity started for a result and keeps the last one
            // with the wanted action. Intents with other actions are dropped, so the queue is
            // empty afterwards.
            val next = shadowOf(activity).nextStartedActivityForResult ?: break
            if (next.intent.action == action) request = next.intent
        }
        // Fails with the action's name as the message when nothing asked for it.
        assertNotNull(action, request)
        var result = data
        if (action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            val names = request!!.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            shadowOf(app).grantPermissions(*names)
            // For a permission request, every asked permission is granted on the shadow, and the
            // result carries one 0 code per name, 0 being PERMISSION_GRANTED.
            result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size))
        }
        // Delivers the answer as RESULT_OK against the matching request, and the wait that follows
        // lets the app react to it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        driver.waitMs(300)
    }

    @Test
    fun aCategoryOpensItsPreviewsAndAPreviewOpensThePager() {
        driver.tap("Neon")
        driver.waitMs(1000)
        // The screen dump is the failure message, so a missing card shows what was on screen
        // instead.
        assertNotNull(driver.screen(), driver.find("cs_trio_list_item_card_2"))
        assertTrue(driver.screen().contains("PriviewsFragmentCallScreen"))
        driver.tap("img_cs1")
        driver.waitMs(1000)
        val pager = driver.find("callscreenviewpager") as androidx.viewpager2.widget.ViewPager2
        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(driver.screen().contains("SingleFragmentCallScreen"))
        // The home's bar shows the credits of the call screen shown.
        assertNotNull(driver.screen(), driver.find("Credits"))
    }

    @Test
    fun aSwipedToCallScreenIsTheOneActedOnAndBackReturnsToThePreviews() {
        openFirstNeonCallScreen()
        (driver.find("callscreenviewpager") as androidx.viewpager2.widget.ViewPager2).setCurrentItem(1, false)
        driver.waitMs(500)
        // The call screen last used follows the page swiped to, not the one first opened.
        assertEquals("cs-neon-2", SingleFragmentCallScreen.lastUsedCallScreen!!.id)
        // The call screen was opened once, so one back leaves it.
        driver.back()
        driver.waitMs(500)
        assertTrue(driver.screen(), driver.screen().contains("PriviewsFragmentCallScreen"))
    }

    @Test
    fun setAsDefaultAsksEachPermissionThenStoresItWithItsAssets() {
        openFirstNeonCallScreen()
        val callScreenId = SingleFragmentCallScreen.lastUsedCallScreen!!.id
        driver.tap("Set as")
        driver.waitMs(1000)
        // The sheet lists each permission missing; each Allow asks the system, which the user answers.
        assertNotNull(driver.screen(), driver.find("Permissions needed"))
        // The four Allow taps follow the sheet's order: phone state, contacts, overlay, then the
        // call screening role.
        driver.tap("Allow")
        systemAnswers(PackageManager.ACTION_REQUEST_PERMISSIONS)   // phone state
        driver.tap("Allow")
        systemAnswers(PackageManager.ACTION_REQUEST_PERMISSIONS)   // contacts
        driver.tap("Allow")
        // The overlay setting is not a runtime permission, so the shadow settings report it
        // allowed before the settings screen answers.
        ShadowSettings.setCanDrawOverlays(true)
        systemAnswers(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        driver.tap("Allow")
        // The role is added to the shadow RoleManager before the answer, so the app finds it held.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        systemAnswers(RoleManager.ACTION_REQUEST_ROLE)
        // All allowed: the sheet closes and the set-as goes on, downloading the assets first.
        driver.waitMs(3000)
        assertEquals(callScreenId, runBlocking { repository.getDefaultCallScreenSelection() }!!.callScreenID)
        val folder = UtilsCallScreen.returnCallScreenLocalFolderPath(app, callScreenId)
        listOf(ConstantsCallScreen.acceptCallIconName, ConstantsCallScreen.declineCallIconName, ConstantsCallScreen.frameIconName,
            ConstantsCallScreen.frameMaskIconName, ConstantsCallScreen.backgroundVideoName).forEach {
            // Each of the five asset files must have a nonzero size; File.length gives 0 for a
            // missing file, so a missing download fails here too.
            assertTrue(it, File(folder, it).length() > 0)
        }
    }

    @Test
    fun setForAContactStoresThePickedContactsChoice() {
        // Everything is granted up front, so no permission sheet appears and no Allow taps are
        // needed.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.WRITE_CONTACTS)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        openFirstNeonCallScreen()
        val callScreenId = SingleFragmentCallScreen.lastUsedCallScreen!!.id
        driver.tap("call_screen_image_pager_commands_btn_2")
        driver.waitMs(3000)
        // The assets are in; the contacts app is asked for a contact, and the user picks #42.
        systemAnswers(Intent.ACTION_PICK, Intent().setData(ContactsContract.Contacts.CONTENT_URI.buildUpon().appendPath("42").build()))
        driver.waitMs(500)
        assertEquals(callScreenId, runBlocking { repository.getContactCallScreenSelection("42") }!!.callScreenId)
    }

    @Test
    fun theHeartAddsTheCallScreenToTheFavouritesTab() {
        openFirstNeonCallScreen()
        // The name is read before the heart is tapped, so it can be compared with the favourites
        // row.
        val name = (driver.find("contact_name_txt") as android.widget.TextView).text.toString()
        driver.tap("call_screen_image_pager_commands_btn_3")
        driver.waitMs(500)
        driver.tap("fav_fragment_callscreen")
        driver.waitMs(1000)
        assertTrue(driver.screen().contains("FavoritesFragmentCallScreen"))
        val list = driver.find("callscreen_list") as androidx.recyclerview.widget.RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(name, (driver.find("contact_name_txt_cs1") as android.widget.TextView).text.toString())
        // The category's second card is absent, which shows the list is the favourites list and
        // not the category.
        assertEquals(null, driver.find("cs_trio_list_item_card_2"))
    }

    @Test
    fun searchFindsTheCategoryAndItsCallScreens() {
        driver.tap("search_fragment_callscreen")
        driver.waitMs(1000)
        driver.type("search_view", "Neon")
        driver.waitMs(1500)
        assertNotNull(driver.screen(), driver.find("search_results_found_results"))
        assertNotNull(driver.find("Call screens"))
        assertNotNull(driver.find("cs_quartet_list_item_card_2"))
        // Typing zzz replaces the query; the found-results view disappears and both empty-state
        // texts are shown.
        driver.type("search_view", "zzz")
        driver.waitMs(1500)
        assertEquals(null, driver.find("search_results_found_results"))
        assertNotNull(driver.screen(), driver.find("No call screens found"))
        assertNotNull(driver.find("Try another name or browse the categories"))
    }

    @Test
    fun theHomeShowsNoInternetWhileTheConnectionIsDown() {
        assertEquals(null, driver.find("No internet connection"))
        AppDriver.offline()
        driver.waitMs(300)
        assertNotNull(driver.screen(), driver.find("No internet connection"))
        AppDriver.online()
        driver.waitMs(300)
        // The Back online label appears on reconnecting and is checked to be gone 1.5 seconds
        // later.
        assertNotNull(driver.find("Back online"))
        driver.waitMs(1500)
        assertEquals(null, driver.find("Back online"))
    }

    @Test
    fun removeAdsFromTheFooterEndsUnpaid() {
        driver.tap("footer_premium")
        driver.waitMs(1000)
        val main = driver.current() as androidx.fragment.app.FragmentActivity
        // The communication model is taken from the activity's scope, where the footer tap
        // recorded its location.
        val communication = androidx.lifecycle.ViewModelProvider(main)[com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel::class.java]
        assertEquals(com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation.FOOTER, communication.screenLocation)
        // Play's billing service is not there: no purchase, the ads stay.
        assertTrue(EntryPoints.get(app, DynamicModuleDependencies::class.java).inAppHelper().isUserPremium.value != true)
        assertNotNull(driver.find("footer_premium"))
    }
}
