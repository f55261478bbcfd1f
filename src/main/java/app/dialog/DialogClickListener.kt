/*
 * Handles a click on a RewardedVideoFragment button according to the integer action code given at
 * construction. Code 0 posts a go-pro event through the shared communication model, and codes 1 to
 * 3 start a rewarded video ad. Every code, including unknown ones, dismisses the dialog
 * afterwards.
 */
package app.dialog

import android.view.View
import app.wallpaper.detail.PlaybackInfo
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

class DialogClickListener(
    private val dialog: RewardedVideoFragment,
    private val action :  Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.run {
            when (action) {
                0 -> {
                    (analyticsStore as InterFragmentCommunicationModel).goProViewEvent.postValue(PremiumUserEvents.PremiumDialogGoPro)
                    dismiss()
                }
                1 -> {
                    AnalyticsLogger.trace()
                    // The cast throws ClassCastException if the fragment's viewModel is not a
                    // PlaybackInfo, so the ad is not shown and the dialog stays open.
                    with(viewModel as PlaybackInfo) {
                        AnalyticsLogger.trace()
                        rewardedVideoHelper.showRewordedVideoAd(false)
                    }
                    dismiss()
                }
                2 -> {
                    AnalyticsLogger.trace()
                    with(viewModel as PlaybackInfo) {
                        AnalyticsLogger.trace()
                        rewardedVideoHelper.showRewordedVideoAd(false)
                    }
                    dismiss()
                }
                3 -> {
                    AnalyticsLogger.trace()
                    with(viewModel as PlaybackInfo) {
                        AnalyticsLogger.trace()
                        rewardedVideoHelper.showRewordedVideoAd(false)
                    }
                    dismiss()
                }
                else -> {
                    dismiss()
                }
            }
        }
    }
}
