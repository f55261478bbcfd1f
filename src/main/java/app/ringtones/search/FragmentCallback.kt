/*
 * One Function1 shared by several fragments: kind selects the branch, and target holds the object
 * that branch casts to. Kind 0 tests whether a rewarded video state may be shown. Kind 1 handles
 * the loading fragment's data result: it either posts a dialog when the remote force-update number
 * is too high, navigates to the main screen on the first success, or posts one of two dialogs on
 * failure. Kind 2 resets the search view on back navigation. Any other kind stores a category name
 * on the single ringtone fragment.
 */
package app.ringtones.search

import androidx.lifecycle.lifecycleScope

import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.LoadingFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

import kotlinx.coroutines.launch

import com.landetor.common.ui.communication.viewevents.BackNavigation
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.InfoDialogNavEvent
import com.landetor.common.ui.communication.viewevents.NavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.binding.SearchFragmentBinding
import app.navargs.FragmentActionReference
import app.navargs.loadCategories
import androidx.navigation.fragment.NavHostFragment

class FragmentCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // true only when the rewarded video is loaded and allowed
                p1 == RewordedVideoUIStates.Loaded &&
                    (target as PromoAction).rewardedVideoHelper.isRewardedVideoAllowed()
            }
            1 -> {
                val isSuccess = p1 as Boolean
                with(target as LoadingFragment) {
                    if (isSuccess) {
                        inAppHelper.addRemoteSkus()
                        val forceUpdate = remoteConfigHelper.getForceUpdateVerNumber()
                        // Any remote number above 13313 posts InfoDialogNavEvent and skips
                        // navigation. For example, 13314 shows the dialog and 13313 does not.
                        if (forceUpdate > 13313) {
                            val store = ringtoneViewModel as InterFragmentCommunicationModel
                            store.dialogEvents.postValue(InfoDialogNavEvent)
                        } else if (isInitialLoad) {
                            isInitialLoad = false
                            // The category load runs in the fragment's lifecycleScope and is
                            // cancelled when that lifecycle is destroyed. Navigation to
                            // mainFragment is issued right away, without waiting for the load.
                            lifecycleScope.launch { loadCategories(this@with) }
                            NavHostFragment.findNavController(this).navigate(R.id.mainFragment, null, null)
                        }
                    } else if (loadPending) {
                        // The impression event is logged only when getAppEntryNum returns 1.
                        if (Utils.getAppEntryNum(requireContext()) == 0x1L) {
                            appEventsHelper.logEvent(
                                listOf(AppEventsHelper.AnalyticsType.Firebase),
                                true,
                                "ftu2_3_2_error_data_imp"
                            )
                        }
                        (ringtoneViewModel as InterFragmentCommunicationModel).dialogEvents.postValue(
                            DialogEvent(
                                FragmentActionReference(this, 5),
                                FragmentActionReference(this, 6), false
                            )
                        )
                    } else {
                        if (Utils.getAppEntryNum(requireContext()) == 0x1L) {
                            appEventsHelper.logEvent(
                                listOf(AppEventsHelper.AnalyticsType.Firebase),
                                true,
                                "ftu2_3_1_no_internet_imp"
                            )
                        }
                        (ringtoneViewModel as InterFragmentCommunicationModel).dialogEvents.postValue(
                            ConfirmDialogNavEvent(
                                FragmentActionReference(this, 7),
                                FragmentActionReference(this, 8), FragmentActionReference(this, 9),
                                false
                            )
                        )
                    }
                    // This runs for every outcome, including the force-update dialog case.
                    setShimmerVisible(false)
                }
                Unit
            }
            2 -> {
                // Resets the search view when navigating back
                val backNavigationAction = p1 as NavEvent
                // Other NavEvents are ignored.
                if (backNavigationAction == BackNavigation) {
                    // setIconified(true) followed by setIconified(false) collapses and reopens the
                    // SearchView. Passing submit=false to setQuery clears the text without
                    // submitting a query.
                    val frg = target as SearchFragment
                    (frg.viewBinding as SearchFragmentBinding).searchView.setIconified(true)
                    (frg.viewBinding as SearchFragmentBinding).searchView.setIconified(false)
                    (frg.viewBinding as SearchFragmentBinding).searchView.setQuery("", false)
                }
                Unit
            }
            else -> {
                // p1 must be a non-null String, or the cast throws.
                val name = p1 as String
                (target as SingleRingtoneFragment).categoryName = name
                Unit
            }
        }
    }
}
