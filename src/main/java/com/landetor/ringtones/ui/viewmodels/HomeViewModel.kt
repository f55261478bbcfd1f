/*
 * Drives the home screen's chrome from navigation. A listener on the NavController turns each
 * destination into a NavigationState posted to the shared NavigationStateManager, and several
 * LiveData values for the bottom bar, the back and credits buttons and the header are mapped from
 * that one stream. It also flags when the Go Pro screen is showing, and launches purchase flows
 * through InAppHelper once initDependencies has set it.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavController
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.ringtones.R
import navbar.NavigationBarType
import app.ringtones.search.NavigationStateMapper
import timber.log.Timber

class HomeViewModel() : ViewModel() {

    init {

        Timber.tag(HomeViewModel::class.java.name)
    }


    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium : LiveData<Boolean>
    fun initDependencies(
        inAppHelper: InAppHelper
    ) {
        this.inAppHelper = inAppHelper
        // Read once here; later reads of isUserPremium see the same LiveData instance that
        // InAppHelper returned.
        isUserPremium = inAppHelper.isUserPremium()
    }

    /**
     * Unlike the Go Pro screen, the product id comes from the caller.
     */
    fun FireBuyFlow(activity: Activity, subSku: String) {
        inAppHelper.launchBillingFlow(activity, subSku)
    }


    /**
     * Starts false and becomes true only while the destination is goProFragment.
     */
    val blockingBottomAdActive = MutableLiveData<Boolean>(false)
    /**
     * Adds a listener that runs on every destination change, including the destination current
     * when it is added.
     */
    fun navigationControllerChanged(navigationController: NavController) {

        navigationController.addOnDestinationChangedListener { controller, destination, arguments ->

            blockingBottomAdActive.postValue(destination.id == R.id.goProFragment)

            // Destinations not listed, such as goProFragment, fall to BackButton;
            // categoryFragment2 and ringtonesFragment both give FeatureNavigation.
            when{
                destination.id == R.id.categoryFragment2 -> NavigationStateManager.navigationState.postValue(
                    NavigationState.FeatureNavigation)
                destination.id == R.id.favoritesFragment -> NavigationStateManager.navigationState.postValue(
                    NavigationState.BackButton)
                destination.id == R.id.singleRingtoneFragment || destination.id == R.id.singleRingtoneFragment2 -> NavigationStateManager.navigationState.postValue(
                    NavigationState.BackWithCredits)
                destination.id == R.id.searchFragment -> NavigationStateManager.navigationState.postValue(
                    NavigationState.BackButtonNoSettings)
                destination.id == R.id.ringtonesFragment -> NavigationStateManager.navigationState.postValue(
                    NavigationState.FeatureNavigation)
                else -> NavigationStateManager.navigationState.postValue(
                    NavigationState.BackButton)
            }


        }

    }


    /**
     * Each mapped value calls NavigationStateMapper with an integer selector and casts the result,
     * which throws ClassCastException if the mapper returns another type for that selector.
     */
    val stateOfBottomNav: LiveData<BottomNavigationState> = NavigationStateManager.navigationState.map {
        NavigationStateMapper(1)(it) as BottomNavigationState }

    val backBtnVisible = NavigationStateManager.navigationState.map {
            NavigationStateMapper(2)(it) as Boolean }

    val creditsBtnVisible = NavigationStateManager.navigationState.map {
            NavigationStateMapper(3)(it) as Boolean }

    private val state = MutableLiveData<NavigationBarType>()
    val stateOfHeader: LiveData<NavigationBarType> = NavigationStateManager.navigationState.map {
            NavigationStateMapper(4)(it) as NavigationBarType }


    // What the ringtones home (BottomNavBinding, HomeRingtonesFragment) reads under its own names:
    // the credits button shows with isPremium, the back button with isLoading, the bottom bar by state.
    @JvmField val isPremium: LiveData<Boolean> = creditsBtnVisible
    @JvmField val isLoading: LiveData<Boolean> = backBtnVisible
    @JvmField val bottomNavState: LiveData<BottomNavigationState> = stateOfBottomNav
    /** true while the Go Pro screen blocks the bottom ad. */
    val navState: LiveData<Boolean> get() = blockingBottomAdActive
    /**
     * Starts true; nothing in this class writes it afterwards.
     */
    val bottomNavVisible = MutableLiveData<Boolean>(true)
}
