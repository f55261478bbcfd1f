/*
 * Exercises RewordedVideoHelper on a Robolectric activity and records every RewordedVideoUIStates
 * value that its videoAdState emits. Both tests start with loadedHelper, which builds the helper
 * from the app's own helpers, loads an ad and requires the Loaded state. One test then shows the
 * ad and dismisses it, checking the reward path. The other finishes the activity before showing
 * and checks the failure path.
 */
package com.landetor.core.ads.video

import android.app.Activity
import android.os.Looper
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A category-unlock rewarded ad, loaded and shown through the app's RewordedVideoHelper, grants its reward. */
@RunWith(RobolectricTestRunner::class)
class RewordedVideoHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Filled by the observer that loadedHelper registers. JUnit creates a new instance for each
     * test, so each test sees only its own states.
     */
    private val states = mutableListOf<RewordedVideoUIStates>()

    /** A helper whose ad has loaded. */
    private fun loadedHelper(): RewordedVideoHelper {
        AdsManager.activity = activity
        val prefs = SharedPrefsManager(activity.application)
        val events = AppEventsHelper(prefs, activity.application)
        val utils = Utils(prefs, activity.application, events)
        val helper = RewordedVideoHelper(activity.application, utils, AdsRevenueHelper(prefs, events, utils),
            RemoteConfigHelper(activity.application), prefs, events)
        // Registered before the load starts, so the Loaded UI state is the first entry both tests
        // expect.
        helper.videoAdState.observeForever { states.add(it) }

        helper.loadRewordedVideo()
        // Runs the posted load callbacks, so the state has settled before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RewordedVideoState.Loaded, helper.currentRewradedVideoState)
        return helper
    }

    @Test
    fun rewardedAdGrantsRewardToCaller() {
        val helper = loadedHelper()

        helper.showRewordedVideoAd(false)
        assertTrue("reward granted while the ad is on screen", helper.userEarnedReward)
        ShadowDialog.getLatestDialog().dismiss()   // the user closes the ad
        // Advances the looper by one second, so work scheduled after the dismissal runs before the
        // states are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(RewordedVideoState.Reworded, helper.currentRewradedVideoState)
        // Loaded, then Reworded, then Closed, with no separate entry for the time the ad was on
        // screen.
        assertEquals(listOf(RewordedVideoUIStates.Loaded, RewordedVideoUIStates.Reworded, RewordedVideoUIStates.Closed), states)
    }

    @Test
    fun anAdThatFailsToShowIsDroppedAndTheOfferCloses() {
        val helper = loadedHelper()
        activity.finish()   // the SDK can't show an ad over it
        helper.showRewordedVideoAd(false)
        shadowOf(Looper.getMainLooper()).idle()

        // No longer Loaded, so the next load asks for a new ad.
        assertEquals(RewordedVideoState.NoFill, helper.currentRewradedVideoState)
        // Closed follows Loaded directly with no Reworded in between, so no reward is reported
        // when the ad fails to show.
        assertEquals(listOf(RewordedVideoUIStates.Loaded, RewordedVideoUIStates.Closed), states)
    }
}
