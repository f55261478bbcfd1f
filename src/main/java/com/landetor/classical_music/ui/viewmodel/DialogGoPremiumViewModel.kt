/*
 * Backs the go-premium dialog. It picks a watch-video button variant from remote config, works out
 * whether a rewarded video can be offered, fills the unlock labels from string resources, and
 * starts the ad after logging the click. initDependencies must run before isNoInAppActive,
 * watchRewardedVideo or any read of the lateinit fields.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper
import logging.AnalyticsLogger

class DialogGoPremiumViewModel : ViewModel() {

    var categoryUnlockLabel: String = ""
    var categoryUnlockPremiumLabel: String = ""
    var categoryImageUrl: String = ""
    lateinit var watchVideoVariantState: WatchVideoBtnViewState

    //HELPERS
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var context: Context

    //UI STATES
    lateinit var videoAvailable: LiveData<Boolean>

    fun initDependencies(
        rWH: RewordedVideoHelper,
        rCH: RemoteConfigHelper,
        ctx: Context
    ) {
        this.rewardedVideoHelper = rWH
        this.remoteConfigHelper = rCH
        this.context = ctx

        val watchVideoBtnDesign = remoteConfigHelper.getRewardedVideoDesignBtn()

        // A remote config value of 1 gives Variant1, 2 gives Variant2, and any other value, such
        // as 0 or 5, gives Variant3.
        watchVideoVariantState = if (watchVideoBtnDesign == 1){
            WatchVideoBtnViewState.Variant1
        } else if (watchVideoBtnDesign == 2){
            WatchVideoBtnViewState.Variant2
        } else {
            WatchVideoBtnViewState.Variant3
        }

        // True only while the ad state is Loaded and isRewardedVideoAllowed holds; the allowance
        // is checked each time the state emits, not when it changes by itself.
        videoAvailable = this.rewardedVideoHelper.getVideoAdState()
            .map {
                (it == RewordedVideoUIStates.Loaded) && this.rewardedVideoHelper.isRewardedVideoAllowed()
            }
    }

    fun isNoInAppActive() = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP

    fun setupCategoryUnlockLabel(context: Context, catName: String, itemNum: String){
        var categoryUnlockEd = context.resources.getString(R.string.category_unlock_txt)
        // Only the {CATEGORY_NAME} placeholder is replaced; the premium label is taken from
        // resources unchanged.
        categoryUnlockLabel = categoryUnlockEd.replace("{CATEGORY_NAME}", catName)

        var categoryUnlockPremiumEd = context.resources.getString(R.string.category_unlock_premium_txt)
        categoryUnlockPremiumLabel = categoryUnlockPremiumEd
    }

    fun watchRewardedVideo() {
        AnalyticsLogger.logRewardedVideoClick()
        rewardedVideoHelper.showRewordedVideoAd(false)
    }
}
