package com.landetor.common.paywall

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.paywall.ui.PaywallDialogBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.ui.dialog.DialogCategoryUnlocked
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.fragment.GoProFragmentCM
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.classical_music.utils.CMUtils
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.common.ui.communication.viewevents.CategoryIdHolder
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.ringtones.ui.fragments.GoProFragment
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.shell.AppDriver
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The common module's bindings from the app's start: the Go Pro screens of the ringtones and
 * classical-music sections (fragment_go_pro with its two plan layouts) and the "category unlocked"
 * dialog after a rewarded unlock in classical music.
 */
@RunWith(RobolectricTestRunner::class)
class GoProScreensTest {
    private val app = AppDriver()

    @Before
    fun startContentServer() {
        app.serveContent(0)
    }

    @After
    fun stop() {
        app.stop()
    }

    private fun startIn(section: String?) {
        val context = RuntimeEnvironment.getApplication()
        if (section != null) context.getSharedPreferences(context.packageName, 0).edit().putString("LAST_ACTIVE_MODULE", section).commit()
        app.start()
        app.waitMs(3000)
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> shown(): T? =
        all((app.current() as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    /**
     * Brings up the home's premium tab host (its 4th graph) as the bottom bar does for a tab. The
     * bar's premium item itself is the "extra" item that starts the remove-ads purchase.
     */
    private fun showPremiumTab(home: Fragment) {
        val fm = home.childFragmentManager
        val host = fm.findFragmentByTag("bottomNavigation#3") as NavHostFragment
        fm.beginTransaction().apply {
            fm.fragments.filter { it.isVisible && it !== host }.forEach { hide(it) }
            attach(host); show(host)
        }.commitNow()
        app.waitMs(500)
    }

    @Test
    fun classicalMusicGoProScreenShowsItsPlans() {
        startIn("CLASSICAL_MUSIC")
        showPremiumTab(shown<HomeFragmentCM>()!!)
        val goPro = shown<GoProFragmentCM>()!!
        val binding = goPro.viewBinding
        assertTrue(binding is PaywallDialogBinding)
        binding.executePendingBindings()
        // Design 1: the plans with their texts from the binding and the price from the billing
        // client (unpaid: nothing bought).
        val plans = binding.includeVersionOne
        assertEquals(View.VISIBLE, plans.root.visibility)
        assertSame(goPro, plans.fragment)
        assertTrue(plans.allRngtNum.text.isNotEmpty())
        assertTrue(plans.monthlyPeriod.text.isNotEmpty())
        val inApp = EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies::class.java).inAppHelper()
        assertEquals(inApp.getInAppPrice("mrs_remove_ads"), plans.priceDurable.text.toString())
        assertEquals(false, inApp.isUserPremium.value == true)
        // Yearly is preselected; tapping the monthly plan moves the highlight to it.
        assertEquals(1f, (plans.activeBg.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
        plans.monthly.performClick()
        assertEquals(0f, (plans.activeBg.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
    }

    @Test
    fun ringtonesGoProScreenShowsItsPlans() {
        startIn(null)
        showPremiumTab(shown<HomeRingtonesFragment>()!!)
        val goPro = shown<GoProFragment>()!!
        val binding = goPro.viewBinding
        binding.executePendingBindings()
        assertSame(goPro, binding.firstPlanInclude.fragment)
        assertSame(goPro, binding.secondPlanInclude.fragment)
        assertEquals(View.VISIBLE, binding.firstPlanInclude.root.visibility)
        assertTrue(binding.firstPlanInclude.textView13.text.isNotEmpty())
        binding.firstPlanInclude.monthly.performClick()
        assertEquals(0f, (binding.firstPlanInclude.activeBg.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
    }

    @Test
    fun classicalMusicRewardedUnlockShowsTheUnlockedDialog() {
        startIn("CLASSICAL_MUSIC")
        val deps = EntryPoints.get(RuntimeEnvironment.getApplication(), DynamicModuleDependencies::class.java)
        val repository = deps.classicalMusicRepository()
        val category = runBlocking { repository.getCategoryById("cm-romantic", "en") }
        assertEquals(false, category.unlocked)
        // What the category's songs list does (SongsFragment): it loads the rewarded ad when it
        // opens, and its unlock button sends the unlock event.
        deps.adsManager().loadRewardedAd()
        app.waitMs(300)
        CMUtils.event.postValue(SongUsageEvent.FireUnlockCategory(category, false, FragmentType.SONGS_LIST))
        app.waitMs(500)
        // The stand-in rewarded ad grants its reward; the user closes it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.dismiss()
        app.waitMs(1000)
        val dialog = shown<DialogCategoryUnlocked>()
        assertNotNull(app.screen(), dialog)
        assertTrue(dialog!!.viewBinding.txtCategoryUnlockedDesc.text.contains(category.name))
        assertEquals(true, runBlocking { repository.getCategoryById("cm-romantic", "en") }.unlocked)
    }

    @Test
    fun callScreenRewardedUnlockShowsTheUnlockedDialog() {
        startIn("CALL_SCREEN_MODULE")
        // The video-locked category's previews (they load the rewarded ad), then their unlock button.
        app.tap("Space")
        app.waitMs(1500)
        app.tap("priviews_unlock_button")
        app.waitMs(500)
        // The stand-in rewarded ad grants its reward; the user closes it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.dismiss()
        app.waitMs(1000)
        val dialog = shown<com.landetor.animatedcallscreen.ui.dialogs.DialogCategoryUnlocked>()
        assertNotNull(app.screen(), dialog)
        assertTrue(dialog!!.viewBinding.titleView.text.contains("Space"))
        assertSame(dialog.viewBinding.titleView, dialog.viewBinding.txtCategoryUnlockedDesc)
    }
}
