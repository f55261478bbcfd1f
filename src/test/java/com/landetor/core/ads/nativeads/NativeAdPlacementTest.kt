/*
 * Builds a NativeAdManager from the app's own helpers on a Robolectric activity and checks that
 * the ringtone-list placements load and render. The test watches nativeAdStateChanges for loading
 * transitions, starts the loads with addRingtoneListAds, and drains the main looper. It then
 * inspects the ads of type RINGTONE_LIST_NATIVE and the texts in the first ad's inflated view.
 */
package com.landetor.core.ads.nativeads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.StandInAds
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdState
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ringtone-list native placements (remote-config ads_RingtoneList) load and show the stand-in's placeholder ad. */
@RunWith(RobolectricTestRunner::class)
class NativeAdPlacementTest {

    /**
     * Collects the text of every TextView under v, depth first in child order. A leaf that is not
     * a TextView adds nothing, and listOfNotNull skips a TextView whose text is null.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun ringtoneListPlacementShowsPlaceholderAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The shared AdsManager.activity is set before the manager is built and any load starts.
        AdsManager.activity = activity
        val prefs = SharedPrefsManager(activity.application)
        val events = AppEventsHelper(prefs, activity.application)
        val utils = Utils(prefs, activity.application, events)
        val manager = NativeAdManager(activity.application, RemoteConfigHelper(activity.application),
            AdsRevenueHelper(prefs, events, utils), events, utils)

        // The three ads load in the same pass: each one's state change reaches the shared stream.
        val loadingEvents = mutableListOf<BaseNativeAd>()
        // observeForever needs no lifecycle and stays registered for the rest of the test. Only
        // IN_PROCESS_OF_LOADING transitions are recorded, one entry per such event.
        manager.nativeAdStateChanges.observeForever {
            if (it.nativeAdState == NativeAdState.IN_PROCESS_OF_LOADING) loadingEvents.add(it.nativeAd)
        }
        manager.addRingtoneListAds()
        shadowOf(Looper.getMainLooper()).idle()

        val ads = manager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.RINGTONE_LIST_NATIVE)
        assertEquals(3, ads.size)   // the three positions of the ads_RingtoneList default
        ads.forEach { assertTrue(manager.isNativeAdLoaded(it)) }
        // Comparing as sets ignores order and repeated loading events, and requires only that
        // every returned ad, and no other ad, signalled loading.
        assertEquals(ads.toSet(), loadingEvents.toSet())
        // The double-bang fails the test outright if the first ad offers no view to inflate.
        val shown = texts(ads[0].returnViewForInflating()!!)
        assertTrue(shown.toString(), shown.containsAll(listOf(StandInAds.HEADLINE, StandInAds.BODY, StandInAds.CALL_TO_ACTION)))
    }
}
