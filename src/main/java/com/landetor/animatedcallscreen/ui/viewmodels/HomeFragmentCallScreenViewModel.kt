/*
 * Drives the host screen's chrome from navigation. A destination-change listener on the
 * NavController sets whether the blocking bottom ad is active and pushes NavigationState values
 * into the shared NavigationStateManager. The credits and back button visibility LiveData are
 * derived from that shared state. initDependencies supplies the billing and ads helpers and must
 * run before FireBuyFlow or isUserPremium are used. homeFooterClicked is shared between the
 * listener and fireInterstitialOnBackFromSingleCallScreenFragment as a one-shot flag.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import logging.AnalyticsLogger
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavController
import com.landetor.core.ads.AdsManager
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils

class HomeFragmentCallScreenViewModel : ViewModel() {
    init {
        AnalyticsLogger.logOpen(HomeFragmentCallScreenViewModel::class.java.getName())
    }
    /**
     * True only while the settings destination is shown; every other destination sets it back to
     * false.
     */
    val blockingBottomAdActive = MutableLiveData(false)
    lateinit var adsManager: AdsManager
    lateinit var isUserPremium: LiveData<Boolean>

    lateinit var inAppHelper: InAppHelper
    var homeFooterClicked = false

    /**
     * Both visibility values follow the global navigation state, so any writer of
     * NavigationStateManager.navigationState changes them, not just this ViewModel.
     */
    val creditsBtnVisible : LiveData<Boolean> = NavigationStateManager.navigationState.map { it.isBackWithCredits }
    val backBtnVisible : LiveData<Boolean> = NavigationStateManager.navigationState.map {
        // The back button shows if any one of the four back-style flags is set.
        it.isBackWithCredits || it.isBackButton || it.isBackButtonNoSettings || it.isBackWithOutCredits
    }

    fun initDependencies(
        iAH: InAppHelper,
        aM: AdsManager
    ) {
        inAppHelper = iAH
        adsManager = aM
        isUserPremium = inAppHelper.isUserPremium()
    }
    fun FireBuyFlow(activity: Activity, subSku: String) {
        inAppHelper.launchBillingFlow(activity, subSku)
    }

    fun navigationControllerChanged(navController: NavController) {
        // Each call adds another listener, and the NavController calls a new listener right away
        // for its current destination if it has one.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            blockingBottomAdActive.value = destination.id == com.landetor.callscreen.R.id.settingsFragmentCallScreen
            when (destination.id) {
                com.landetor.callscreen.R.id.singleCallScreenFragment -> {
                    NavigationStateManager.navigationState.value = NavigationState.FeatureNavigation
                    NavigationStateManager.navigationState.value = NavigationState.FeatureNavigation
                    fireInterstitialOnBackFromSingleCallScreenFragment()
                }
                com.landetor.callscreen.R.id.goProFragmentCallScreen -> {
                    // Going to the Go Pro or home destination clears the flag, re-arming the
                    // single-call-screen path.
                    homeFooterClicked = false
                    NavigationStateManager.navigationState.value = NavigationState.BackButton
                }
                com.landetor.callscreen.R.id.homeFragmentCallScreen -> {
                    homeFooterClicked = false
                    NavigationStateManager.navigationState.value = NavigationState.BackButton
                }
            }
        }
    }

    fun fireInterstitialOnBackFromSingleCallScreenFragment() {
        // Only the first call after a reset gets past this point; later calls return here until a
        // Go Pro or home destination clears the flag.
        if (homeFooterClicked) return
        homeFooterClicked = true
        if (!Utils.singleWallpaperFragmentWasActive) return
    }
}
