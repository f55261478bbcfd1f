/*
 * Backs the Go Pro screen. After initDependencies supplies the billing helper and utilities, it
 * exposes the premium flag from InAppHelper, starts a purchase flow for one fixed product id, and
 * opens the privacy policy and terms links.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import timber.log.Timber

class GoProViewModel : ViewModel() {

    init {

        // Timber.tag only applies to the next log call made on this thread.
        Timber.tag(GoProViewModel::class.java.name)
    }
    fun getMonthlySubsPrice(): String {
        return ""
    }
    fun getYearlySubsPrice(): String {
        return ""
    }
    fun getDurrablePrice(): String {
        return ""
    }

    lateinit var inAppHelper: InAppHelper
    lateinit var utils:Utils
    lateinit var isUserPremium : LiveData<Boolean>
    fun initDependencies(
        inAppHelper: InAppHelper,
        utils:Utils
    ) {

        this.inAppHelper = inAppHelper
        this.utils = utils
        isUserPremium = inAppHelper.isUserPremium()
    }

    fun fireMonthlyBuyFlow(activity: Activity) {
    }

    fun fireYearlyBuyFlow(activity: Activity) {
    }


    fun fireDurrableInapp(activity: Activity) {
        // The product id is hard-coded here rather than passed in, unlike HomeViewModel's
        // FireBuyFlow.
        inAppHelper.launchBillingFlow(activity, "mrs_remove_ads")
    }


    fun openPrivacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }

    fun openTermsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }

}
