/*
 * Holds the subscription screen's billing helper, utilities and premium-status LiveData, which
 * initDependencies must set before any other member touches them. The terms-of-use and
 * privacy-policy methods pass the Activity straight to Utils to open the links.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import logging.AnalyticsLogger
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

class GoProFragmentCallScreenViewModel  : ViewModel() {

    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils
    lateinit var isUserPremium: LiveData<Boolean>

    init {
        AnalyticsLogger.logOpen(GoProFragmentCallScreenViewModel::class.java.getName())
    }
    fun initDependencies(
        iAH: InAppHelper,
        u: Utils
    ) {
        inAppHelper = iAH
        utils = u
        // Premium status is taken once from the billing helper here, so observers of isUserPremium
        // watch the helper's own LiveData directly.
        isUserPremium = inAppHelper.isUserPremium()
    }

    fun fireYearlyBuyFlow(activity: Activity) {
        // No purchase flow is started from here.
    }

    fun fireMonthlyBuyFlow(activity: Activity) {
        // No purchase flow is started from here.
    }

    fun fireDurrableInapp(activity: Activity) {
        // No purchase flow is started from here.
    }

    fun openTermsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }

    fun openPrivacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }

    fun getYearlySubsPrice(): String = ""

    fun getMonthlySubsPrice(): String = ""

    fun getDurrablePrice(): String = ""

}
