/*
 * Backs a purchase screen: it holds a billing helper and a utilities object, exposes the helper's
 * premium status as LiveData, starts the billing flow for one fixed product, and opens the terms
 * and privacy links.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

import timber.log.Timber

class WllpGoProViewModel : ViewModel() {

    init {
        Timber.tag(WllpGoProViewModel::class.java.name)
    }

    lateinit var inAppHelper: InAppHelper

    lateinit var utils: Utils


    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Must be called before any other member is used, since reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun initDependencies(iAH: InAppHelper, u: Utils) {
        inAppHelper = iAH
        utils = u
        isUserPremium = inAppHelper.isUserPremium()
    }

    fun fireMonthlyBuyFlow(activity: Activity) {
    }

    fun fireYearlyBuyFlow(activity: Activity) {
    }

    /**
     * Hands the fixed product id and the calling activity to the helper's billing flow.
     */
    fun fireDurrableInapp(activity: Activity) {
        // Remove Ads in-app purchase
        inAppHelper.launchBillingFlow(activity, "mrs_remove_ads")
    }

    fun getMonthlySubsPrice(): String {
        var price = ""
        return price
    }

    fun getYearlySubsPrice(): String {
        var price = ""
        return price
    }

    fun getDurrablePrice(): String {
        var price = ""
        return price
    }

    fun openTermsOfUse(act: Activity) {
        utils.openTermsOfUseLink(act)
    }

    fun openPrivacyPolicy(act: Activity) {
        utils.openPrivacyPolicyLink(act)
    }
}
