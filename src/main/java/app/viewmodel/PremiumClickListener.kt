/*
 * Handles clicks in the DialogGoPremium dialog, choosing the action by kind, and every branch ends
 * by dismissing the dialog. Kinds 1, 2 and 3 run identical steps, kind 0 requests the go-pro flow,
 * and any other kind only dismisses.
 */
package app.viewmodel

import android.view.View
import app.ringtones.search.PromoAction
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents

class PremiumClickListener(private val dialog: DialogGoPremium, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                AnalyticsLogger.logEvent()
                // The cast throws ClassCastException if the dialog's viewModel is not a
                // PromoAction; the rewarded ad is started before the dialog is dismissed.
                val premiumViewModel = dialog.viewModel as PromoAction

                AnalyticsLogger.logEvent()
                premiumViewModel.rewardedVideoHelper.showRewordedVideoAd(false)
                dialog.dismiss()
            }

            2 -> {
                AnalyticsLogger.logEvent()
                val premiumViewModel = dialog.viewModel as PromoAction

                AnalyticsLogger.logEvent()
                premiumViewModel.rewardedVideoHelper.showRewordedVideoAd(false)
                dialog.dismiss()
            }

            3 -> {
                AnalyticsLogger.logEvent()
                val premiumViewModel = dialog.viewModel as PromoAction

                AnalyticsLogger.logEvent()
                premiumViewModel.rewardedVideoHelper.showRewordedVideoAd(false)
                dialog.dismiss()
            }

            0 -> {
                AnalyticsLogger.logEvent()
                // postValue hands the event to the main thread, so observers receive it after this
                // click handler returns, even though the dialog is dismissed right after.
                dialog.viewModelDelegate.goProViewEvent.postValue(PremiumUserEvents.PremiumDialogGoPro)
                dialog.dismiss()
            }

            else -> dialog.dismiss()
        }
    }
}
