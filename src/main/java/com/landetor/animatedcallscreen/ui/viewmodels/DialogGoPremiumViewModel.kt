/*
 * Backs the go-premium dialog. initDependencies stores the rewarded-video and remote-config
 * helpers, picks the watch-video button variant and derives videoAvailable from the ad state.
 * WatchRewardedVideo, isNoInAppActive and both derived fields depend on it having run first.
 * setupCategoryUnlockLabel fills the labels from resources without needing it.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper
import logging.AnalyticsLogger

class DialogGoPremiumViewModel : ViewModel() {
    var categoryUnlockLabel = ""
    var categoryUnlockPremiumLabel = ""
    var categoryImageUrl = ""
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    fun WatchRewardedVideo() {
        AnalyticsLogger.log()
        rewardedVideoHelper.showRewordedVideoAd(false)
    }

    fun initDependencies(rWH: RewordedVideoHelper, rCH: RemoteConfigHelper, ctx: Context) {
        rewardedVideoHelper = rWH
        remoteConfigHelper = rCH
        context = ctx
        // A remote config value of 1 gives Variant1 and 2 gives Variant2. Any other value, such as
        // 0 or 7, falls back to Variant3.
        watchVideoVariantState =
            when (remoteConfigHelper.rewardedVideoDesignBtn) {
                1 -> WatchVideoBtnViewState.Variant1
                2 -> WatchVideoBtnViewState.Variant2
                else -> WatchVideoBtnViewState.Variant3
            }
        // Recomputed on each ad state emission. It is true only when the state is Loaded and
        // isRewardedVideoAllowed() is true at that moment.
        videoAvailable = rewardedVideoHelper.videoAdState.map { states ->
            (states == RewordedVideoUIStates.Loaded) && rewardedVideoHelper.isRewardedVideoAllowed()
        }
    }

    lateinit var watchVideoVariantState: WatchVideoBtnViewState

    lateinit var videoAvailable: LiveData<Boolean>

    val isNoInAppActive: Boolean
        get() = remoteConfigHelper.inAppType === RemoteConfigHelper.InAppType.NO_INAPP
    lateinit var context: Context
    fun setupCategoryUnlockLabel(context: Context, catName: String, itemNum: String) {
        // Replaces the {CATEGORY_NAME} placeholder in locked_category with catName, using the
        // context argument rather than the stored field.
        categoryUnlockLabel =
            context.resources.getString(R.string.locked_category).replace("{CATEGORY_NAME}", catName)
        categoryUnlockPremiumLabel = context.resources.getString(R.string.go_premium_for_unlock)
    }
}
