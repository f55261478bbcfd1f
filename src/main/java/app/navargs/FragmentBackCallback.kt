/*
 * Handles the system back press for several screens, choosing a per-screen routine by layoutId.
 * The callback is created enabled and never disables itself, so while it is registered it replaces
 * the default back behaviour for its fragment. Each routine casts actionTarget to its screen type.
 * It then closes an overlay, clears search, stops playback, logs analytics, posts a navigation
 * event for another component to act on, or finishes the activity.
 */
package app.navargs

import androidx.activity.OnBackPressedCallback
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.core.events.AppEventsHelper
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.GoProFragment
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.binding.RingtoneDetailBinding
import app.binding.SearchFragmentBinding
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.SearchNavEvent
import androidx.navigation.fragment.NavHostFragment
import app.ringtones.search.RingtonePlayerViewModel
import app.ringtones.search.RingtonePlayerViewModel2

class FragmentBackCallback(val actionTarget: BaseFragment<*, *>, val layoutId: Int) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (layoutId) {
            0 -> backListener(actionTarget as FavoritesFragment)
            1 -> backListener(actionTarget as GoProFragment)
            2 -> backListener(actionTarget as HomeRingtonesFragment)
            3 -> backListener(actionTarget as RingtonesFragment)
            4 -> backListener(actionTarget as SearchFragment)
            else -> backListener(actionTarget as SingleRingtoneFragment)

        }
    }
    private fun backListener(singleRingtoneFragment: SingleRingtoneFragment) {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: a back press while the download popup
        // is open only hides it, and the next one leaves the screen.
        if ((singleRingtoneFragment.viewBinding as RingtoneDetailBinding).contentBinding.downloadPopup.visibility == 0) {
            (singleRingtoneFragment.viewBinding as RingtoneDetailBinding).contentBinding.downloadPopup.visibility =
                8
        } else {
            // Asks the ads manager for a screen-change ad, then pops this fragment off the
            // navigation back stack.
            singleRingtoneFragment.adsManager.showAdOnScreenChange()
            NavHostFragment.findNavController(singleRingtoneFragment).popBackStack()
        }
    }
    private fun backListener(value: SearchFragment) {
        // With search inactive, back drops keyboard focus and posts a Back event on the shared
        // navigation stream so the host leaves the search screen.
        when(value.isSearchActive){
            false ->{
            (value.viewBinding as SearchFragmentBinding).searchView.clearFocus()
            value.communicationModel.value.navigationEvent.postValue(SearchNavEvent.Back)
            }
            else -> {
                // With search active, back only resets the query. An empty or null query also
                // drops focus, while a non-empty query is blanked and keeps focus. The false
                // argument to setQuery stops the blank query from being submitted.
                value.enteredQuery?.let {
                    when (it.isEmpty()) {
                        true -> {
                            (value.viewBinding
                                    as SearchFragmentBinding).searchView.clearFocus()
                            (value.viewBinding
                                    as SearchFragmentBinding).searchView.setQuery("", false)
                        }
                        else ->  (value.viewBinding
                                as SearchFragmentBinding).searchView.setQuery("", false)
                    }
                } ?: run {
                    (value.viewBinding
                            as SearchFragmentBinding).searchView.clearFocus()
                    (value.viewBinding
                            as SearchFragmentBinding).searchView.setQuery("", false)
                }
            }
        }
    }
    /**
     * Stops playback and broadcasts a stop request; this routine performs no navigation itself.
     */
    private fun backListener(context: RingtonesFragment) {
        (context.viewModel as RingtonePlayerViewModel2).musicService.stop()
        InterFragmentCommunicationModel.stopRequest.postValue(true)
    }
    private fun backListener(value: HomeRingtonesFragment) {
        AnalyticsLogger.log()
        // Back on this screen closes the whole activity after an analytics log call.
        value.requireCompatActivity().finish()

    }
    private fun backListener(context: GoProFragment) {
        // When showVipEvents is set, a general back event is logged, followed by one more event
        // naming where the offer was opened from; other locations add nothing.
        if(context.showVipEvents){
            context.appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_back_cl"
            )

            when(context.goProViewModel.screenLocation) {
                InAppScreenLocation.PREMIUM_DIALOG -> {
                    context.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_rngt_package_back_cl"
                    )
                }
                InAppScreenLocation.FOOTER -> {
                    context.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_footer_back_cl"
                    )
                }
                InAppScreenLocation.IN_APP_NOTIFICATION -> {
                    context.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_notification_back_cl"
                    )
                }
                InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                    context.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "go_vip_entry_back_cl"
                    )
                }
                else -> {}
            }



        }
        // Navigation to the home root is posted whether or not any events were logged.
        context.goProViewModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
    }
    private fun backListener(context: FavoritesFragment) {

        (context.viewModel as RingtonePlayerViewModel).musicService.stop()
        // Playback is stopped before the home navigation event is posted.
        context.communicationModel.value.homeViewEvent.postValue(NavigationUserEvents.NavigateToHome)
    }
}
