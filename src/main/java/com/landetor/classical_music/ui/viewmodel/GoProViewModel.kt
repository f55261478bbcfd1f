/*
 * Backs the upgrade screen. Once initDependencies has stored the billing helper and Utils, it
 * exposes the helper's premium flag, opens the legal links through Utils, and launches the
 * one-time purchase and reads that purchase's price.
 */
package com.landetor.classical_music.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

class GoProViewModel : ViewModel() {

    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var utils: Utils

    init {
        logging.AnalyticsLogger.tag(GoProViewModel::class.java.name)
    }

    /**
     * Call this before using anything else here, because every field is lateinit and reading one
     * before it is set throws.
     */
    fun initDependencies(iAH: InAppHelper, u: Utils) {
        inAppHelper = iAH
        utils = u
        isUserPremium = inAppHelper.isUserPremium
    }

    fun openPrivacyPolicy(act: Activity) = utils.openPrivacyPolicyLink(act)

    fun openTermsOfUse(act: Activity) = utils.openTermsOfUseLink(act)

    fun fireMonthlyBuyFlow(activity: Activity) {
    }

    fun fireYearlyBuyFlow(activity: Activity) {
    }

    /**
     * Uses the same product id as getDurrablePrice, so the price shown is the price of the item
     * bought.
     */
    fun fireDurrableInapp(activity: Activity) {
        inAppHelper.launchBillingFlow(activity,
            "mrs_remove_ads"
        )
    }

    fun getMonthlySubsPrice(): String {
        return "";
    }

    fun getYearlySubsPrice(): String {
        return "";
    }

    fun getDurrablePrice(): String {
        return inAppHelper.getInAppPrice("mrs_remove_ads")
    }

}
