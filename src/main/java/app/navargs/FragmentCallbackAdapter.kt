/*
 * Routes one callback value to one of several fragment members, chosen by an integer fixed at
 * construction, so a single function type can serve wherever an (Any?) -> Unit observer is
 * expected. invoke casts the target to the fragment class the kind implies and the argument to the
 * expected value type. It then updates views, view-model state or navigation on that fragment.
 * Kinds 0 to 19 each have a branch and any other value takes the last branch; a kind that
 * disagrees with the target's class, or an argument of the wrong type, throws ClassCastException
 * at the first failing cast.
 */
package app.navargs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.binding.RingtoneDetailBinding
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import logging.AnalyticsLogger
import androidx.navigation.fragment.NavHostFragment
import app.ringtones.search.RingtoneViewModel
import app.viewmodel.CategoryDialog
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import kotlinx.coroutines.launch

/**
 * Bound fragment callback; [kind] selects which fragment member is invoked on [target].
 */
class FragmentCallbackAdapter(
    private val target: Any,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * The suppression covers the generic cast in kind 2, whose element type cannot be checked at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Each kind fixes both the fragment class and the argument type, and nothing but the casts
        // enforces that pairing, so an adapter built with a mismatched kind fails only when it is
        // first invoked.
        when (kind) {
            0 -> { // RingtonesFragment::FireUnlockProRingtone
                // A null string passes this nullable cast and is forwarded unchanged to
                // launchBillingFlow.
                val ringtone = p1 as String?
                val fragment = target as RingtonesFragment
                fragment.inAppHelper.launchBillingFlow(fragment.requireActivity(), ringtone)
            }
            1 -> { // RingtonesFragment::BoughtInappIds
                // The list is cast only to check its type; its contents are never read.
                p1 as List<*>
                val fragment = target as RingtonesFragment
                val adapter = fragment.getViewAdapter()
                // No per-item change is known here, so every row of the adapter is rebound.
                adapter.notifyDataSetChanged()
            }
            2 -> { // SearchFragment::onSearchListUpdate
                // This cast is unchecked: a list with any element type passes and reaches
                // submitList unchanged.
                val ringtoneList = p1 as List<Nothing>
                val fragment = target as SearchFragment
                // An error is logged on every list update, before the new list is submitted.
                AnalyticsLogger.logError()
                // configureLayoutTransition runs in the commit callback, so it runs after the new
                // list has been applied, not before.
                fragment.searchListAdapter.submitList(ringtoneList) {
                    fragment.configureLayoutTransition()
                }
            }
            3 -> { // SearchFragment::onViewEvent
                val categoryListEvent: CategoryListViewEvent = p1 as CategoryListViewEvent
                val fragment = target as SearchFragment
                val categoryFullData = categoryListEvent.categoryFullData
                // The five navigation values are first copied into fragment fields and then read
                // back from them, so those fields keep the last selected category after
                // navigation.
                fragment.placeholderText = categoryFullData.category.id
                fragment.scratchText = categoryFullData.catName.catName.toString()
                fragment.totalRingtones = categoryFullData.category.number_of_ringtones
                fragment.scratchText2 = categoryFullData.category.image_url
                fragment.scratchText3 = categoryFullData.category.category_color
                val navController = NavHostFragment.findNavController(
                    fragment
                )
                // Arguments are passed as count, id, name, image URL, color; reordering them would
                // put values into the wrong slots.
                val action = FavoritesListViewState(fragment.totalRingtones, fragment.placeholderText, fragment.scratchText, fragment.scratchText2, fragment.scratchText3)
                navController.navigate(action)
            }
            4 -> { // SearchFragment::onRingtoneViewEvent
                val eventList: RingtoneListViewEvent = p1 as RingtoneListViewEvent
                val fragment = target as SearchFragment
                // Only Clicked events navigate; every other RingtoneListViewEvent subtype is
                // ignored.
                if (eventList is RingtoneListViewEvent.Clicked) {
                    val navController = NavHostFragment.findNavController(
                        fragment
                    )
                    navController.navigate(ActionSearchFragmentToSingleRingtoneFragment(eventList.ringtone))
                }
            }
            5 -> { // SearchFragment::FireUnlockProRingtone
                val ringtone = p1 as String?
                val fragment = target as SearchFragment
                fragment.inAppHelper.launchBillingFlow(fragment.requireActivity(), ringtone)
            }
            6 -> { // SearchFragment::BoughtInappIds
                p1 as List<*>
                val fragment = target as SearchFragment
                fragment.searchListAdapter.notifyDataSetChanged()
            }
            7 -> { // SingleRingtoneFragment::BoughtInappIds
                p1 as List<*>
                val fragment = target as SingleRingtoneFragment
                // The binding may be null; the safe call below turns the refresh into a no-op
                // then, while the other SingleRingtoneFragment kinds dereference the binding with
                // !! and would throw.
                val binding = fragment.viewBinding as RingtoneDetailBinding?
                binding?.invalidateAll()
            }
            8 -> { // SingleRingtoneFragment::refreshCategoryLockState
                val premium: Boolean = p1 as Boolean
                val fragment = target as SingleRingtoneFragment
                // The value is stored inverted: true gives categoryLocked false. Kinds 8, 9, 10
                // and 18 all end by calling updateLockOverlay.
                fragment.categoryLocked = !premium
                fragment.updateLockOverlay()
            }
            9 -> { // SingleRingtoneFragment::categoryLockTypeReceived
                // Any Number is accepted and truncated by toInt, so a Long 3 stores 3 and a Double
                // 2.9 stores 2.
                val purchase: Int = (p1 as Number).toInt()
                val fragment = target as SingleRingtoneFragment
                fragment.categoryLockType = purchase
                fragment.updateLockOverlay()
            }
            10 -> { // SingleRingtoneFragment::isUserPremiumStateChanged
                val premium: Boolean = p1 as Boolean
                val fragment = target as SingleRingtoneFragment
                // Unlike kind 8, the value is stored without inversion.
                fragment.categoryUnlocked = premium
                fragment.updateLockOverlay()
            }
            11 -> { // SingleRingtoneFragment::onDownloadSoundStateChanged
                val download: DownloadSoundState = p1 as DownloadSoundState
                val fragment = target as SingleRingtoneFragment
                val binding = fragment.viewBinding as RingtoneDetailBinding?
                if (download.isDownloadStarted) {
                    // Interaction is disabled here and re-enabled only in the finished or failed
                    // branches, so a download that never reaches either leaves interaction
                    // disabled.
                    NavigationStateManager.userInteractionState.setValue(UserInteractionEnabledState.DisabledUserInteraction)
                    // Each set-as type shows its own progress spinner and hides its own done icon;
                    // NONE or any other value only logs an error and changes no view.
                    when (fragment.setAsType) {
                        SetAsType.RINGTONE -> {
                            AnalyticsLogger.logEvent()
                            binding!!.contentBinding.ringtoneProgress.visibility = View.VISIBLE
                            binding!!.contentBinding.ringtoneDone.visibility = View.INVISIBLE
                        }
                        SetAsType.CONTACT -> {
                            AnalyticsLogger.logEvent()
                            binding!!.contentBinding.contactProgress.visibility = View.VISIBLE
                            binding!!.contentBinding.contactDone.visibility = View.INVISIBLE
                        }
                        SetAsType.ALARM -> {
                            AnalyticsLogger.logEvent()
                            binding!!.contentBinding.alarmProgress.visibility = View.VISIBLE
                            binding!!.contentBinding.alarmDone.visibility = View.INVISIBLE
                        }
                        SetAsType.NOTIFICATION -> {
                            AnalyticsLogger.logEvent()
                            binding!!.contentBinding.notificationProgress.visibility = View.VISIBLE
                            binding!!.contentBinding.notificationDone.visibility = View.INVISIBLE
                        }
                        SetAsType.DOWNLOAD -> {
                            AnalyticsLogger.logEvent()
                            binding!!.contentBinding.downloadProgress.visibility = View.VISIBLE
                            binding!!.contentBinding.downloadDone.visibility = View.INVISIBLE
                        }
                        else -> AnalyticsLogger.logError()
                    }
                } else if (download.isDownloadFinished) {
                    // This undoes the start step for the current setAsType, so if setAsType
                    // changes between start and finish, the wrong pair of views is toggled and the
                    // first spinner stays visible.
                    when (fragment.setAsType) {
                        SetAsType.RINGTONE -> {
                            binding!!.contentBinding.ringtoneProgress.visibility = View.INVISIBLE
                            binding!!.contentBinding.ringtoneDone.visibility = View.VISIBLE
                        }
                        SetAsType.CONTACT -> {
                            binding!!.contentBinding.contactProgress.visibility = View.INVISIBLE
                            binding!!.contentBinding.contactDone.visibility = View.VISIBLE
                        }
                        SetAsType.ALARM -> {
                            binding!!.contentBinding.alarmProgress.visibility = View.INVISIBLE
                            binding!!.contentBinding.alarmDone.visibility = View.VISIBLE
                        }
                        SetAsType.NOTIFICATION -> {
                            binding!!.contentBinding.notificationProgress.visibility = View.INVISIBLE
                            binding!!.contentBinding.notificationDone.visibility = View.VISIBLE
                        }
                        SetAsType.DOWNLOAD -> {
                            AnalyticsLogger.logEvent()
                            binding!!.contentBinding.downloadProgress.visibility = View.INVISIBLE
                            binding!!.contentBinding.downloadDone.visibility = View.VISIBLE
                            // The preferences file is named after the package, and the flag is
                            // written before the popup appears, so the popup is shown at most once
                            // per stored flag.
                            val prefs = fragment.requireContext().getSharedPreferences(fragment.requireContext().getPackageName(), Context.MODE_PRIVATE)
                            val hasSeenPopup = prefs.getBoolean(fragment.downloadPopUpPrefsKey, false)
                            if (!hasSeenPopup) {
                                prefs.edit().putBoolean(fragment.downloadPopUpPrefsKey, true).apply()
                                // Below API level 29 the message gets the package name plus
                                // /Ringtones in place of {{FILE_PATH}}; for example, a package a.b
                                // yields a.b/Ringtones. Level 29 and above use a fixed text.
                                if (Build.VERSION.SDK_INT < 29) {
                                    binding!!.contentBinding.pathText.text = fragment.requireContext().resources.getString(R.string.download_info_text_less_than_api_29).replace("{{FILE_PATH}}", fragment.requireContext().getPackageName() + "/Ringtones")
                                } else {
                                    binding!!.contentBinding.pathText.text = fragment.requireContext().resources.getString(R.string.download_info_text_more_than_api_29)
                                }
                                binding!!.detailsLayout.visibility = View.VISIBLE
                                // Alpha is set to 0 before the view becomes visible so the 200 ms
                                // fade to 1 starts from transparent; the null listener clears any
                                // listener left from an earlier animation on this view.
                                binding!!.contentBinding.successView.alpha = 0F
                                binding!!.contentBinding.successView.visibility = View.VISIBLE
                                binding!!.contentBinding.successView.animate().alpha(1F).setDuration(200).setListener(null)
                            }
                        }
                        else -> AnalyticsLogger.logError()
                    }
                    (fragment.viewModel as RingtoneViewModel).downloadState.setValue(DownloadSoundState.DownloadIdleState)
                    // Together with the reset to DownloadIdleState just above, this runs after the
                    // when for every setAsType, including the error-logging case.
                    NavigationStateManager.userInteractionState.setValue(UserInteractionEnabledState.EnabledUserInteraction)
                    // CONTACT skips both the ad and the result logging; the two checks are
                    // separate but keep FireSetAsAd ahead of logSetAsResultEvents.
                    if (fragment.setAsType != SetAsType.CONTACT) {
                        fragment.FireSetAsAd()
                    }
                    if (fragment.setAsType != SetAsType.CONTACT) {
                        fragment.logSetAsResultEvents()
                    }
                } else if (download.isDownloadFailed) {
                    // On failure all five spinners are hidden and all five done icons are shown,
                    // whatever setAsType is.
                    AnalyticsLogger.logEvent()
                    binding!!.contentBinding.ringtoneProgress.visibility = View.INVISIBLE
                    binding!!.contentBinding.contactProgress.visibility = View.INVISIBLE
                    binding!!.contentBinding.alarmProgress.visibility = View.INVISIBLE
                    binding!!.contentBinding.notificationProgress.visibility = View.INVISIBLE
                    binding!!.contentBinding.downloadProgress.visibility = View.INVISIBLE
                    binding!!.contentBinding.ringtoneDone.visibility = View.VISIBLE
                    binding!!.contentBinding.contactDone.visibility = View.VISIBLE
                    binding!!.contentBinding.alarmDone.visibility = View.VISIBLE
                    binding!!.contentBinding.notificationDone.visibility = View.VISIBLE
                    binding!!.contentBinding.downloadDone.visibility = View.VISIBLE
                    (fragment.viewModel as RingtoneViewModel).downloadState.setValue(DownloadSoundState.DownloadIdleState)
                    NavigationStateManager.userInteractionState.setValue(UserInteractionEnabledState.EnabledUserInteraction)
                    // Unlike the finished branch, the ad fires here for CONTACT as well.
                    fragment.FireSetAsAd()
                    // The dialog event is posted only after interaction has been re-enabled. It
                    // carries two references back to this fragment, with kinds 17 and 18, and true
                    // as its third argument.
                    fragment.getFragmentViewModel().dialogEvents.setValue(
                        DialogEvent(
                            FragmentActionReference(fragment, 17),
                            FragmentActionReference(fragment, 18),
                            true
                        )
                    )
                }
            }
            12 -> { // SingleRingtoneFragment::typeOfSetAsChanged
                val setAsType: SetAsType = p1 as SetAsType
                val fragment = target as SingleRingtoneFragment
                val binding = fragment.viewBinding as RingtoneDetailBinding?
                when (setAsType) {
                    // Only the button for the chosen type is made visible; none are hidden here,
                    // so buttons shown by earlier calls stay visible.
                    SetAsType.RINGTONE -> binding!!.contentBinding.ringtoneButton.visibility = View.VISIBLE
                    SetAsType.CONTACT -> binding!!.contentBinding.contactButton.visibility = View.VISIBLE
                    SetAsType.ALARM -> binding!!.contentBinding.alarmButton.visibility = View.VISIBLE
                    SetAsType.NOTIFICATION -> {
                        binding!!.contentBinding.notificationButton.visibility = View.VISIBLE
                        AnalyticsLogger.logError()
                    }
                    SetAsType.DOWNLOAD -> {
                        binding!!.contentBinding.downloadButton.visibility = View.VISIBLE
                        AnalyticsLogger.logError()
                    }
                    else -> AnalyticsLogger.logError()
                }
                // After handling, the view-model value is reset to NONE. If this adapter observes
                // that value, the reset calls back here with NONE, which takes else and logs an
                // error, and this check then stops a further reset.
                if (setAsType != SetAsType.NONE) {
                    (fragment.viewModel as RingtoneViewModel).typeOfSetAsType.setValue(SetAsType.NONE)
                }
            }
            13 -> { // SingleRingtoneFragment::rewordedVideoStateChanged
                val uiStates = p1 as RewordedVideoUIStates
                val fragment = target as SingleRingtoneFragment
                // Only the Reworded state acts; every other state is ignored.
                if (uiStates == RewordedVideoUIStates.Reworded) {
                    AnalyticsLogger.logEvent()
                    val dialog = CategoryDialog()
                    val bundle = Bundle()
                    bundle.putString("categoryName", fragment.categoryFullData.catName.catName.toString())
                    bundle.putString("categoryImage", fragment.categoryFullData.category.image_url)
                    dialog.arguments = bundle
                    // The dialog goes on the child fragment manager, tagged with the string form
                    // of CategoryUnlockedDialog.
                    dialog.show(fragment.getChildFragmentManager(), DialogTags.CategoryUnlockedDialog.toString())
                    fragment.getFragmentViewModel().dialogEvents.setValue(ConfettiNavEvent)
                    val viewModel = fragment.viewModel as RingtoneViewModel
                    // The id given to unlockCategory is read from categoryImageUrl before the
                    // coroutine starts, so later changes to that field do not affect this call.
                    val categoryId = fragment.categoryImageUrl
                    // viewModelScope ties the unlock to the view model rather than the fragment
                    // view, so the call keeps running after the view is destroyed and is cancelled
                    // only when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.unlockCategory(categoryId)
                    }
                }
            }
            14 -> { // SingleRingtoneFragment::favStateChangedByUser
                val premium: Boolean = p1 as Boolean
                val fragment = target as SingleRingtoneFragment
                // The toast appears only for true; false does nothing.
                if (premium) {
                    Toast.makeText(fragment.requireActivity(), R.string.error_watching_video_for_category_unlocking, Toast.LENGTH_SHORT).show()
                }
            }
            15 -> { // SingleRingtoneFragment::onExoPlayerStateChanged
                val status = p1 as ExoPlayerState
                val fragment = target as SingleRingtoneFragment
                val binding = fragment.viewBinding as RingtoneDetailBinding?
                if (status == ExoPlayerState.Buffering) {
                    binding!!.headerBinding.playIcon.setImageDrawable(null)
                    binding!!.headerBinding.loadingIndicator.visibility = View.VISIBLE
                } else if (status == ExoPlayerState.Ended) {
                    fragment.resetPlayerIcon()
                } else if (status == ExoPlayerState.Error) {
                    fragment.resetPlayerIcon()
                } else if (status == ExoPlayerState.Idle) {
                    fragment.resetPlayerIcon()
                } else if (status == ExoPlayerState.Playing) {
                    binding!!.headerBinding.playIcon.setImageResource(R.drawable.ic_pause_icon_view)
                    binding!!.headerBinding.loadingIndicator.visibility = View.INVISIBLE
                } else if (status == ExoPlayerState.Ready) {
                    fragment.resetPlayerIcon()
                } else if (status == ExoPlayerState.Stop) {
                    fragment.resetPlayerIcon()
                }
            }
            16 -> { // SingleRingtoneFragment::refreshFavoriteButton
                val isFavorite = p1 as Boolean
                val fragment = target as SingleRingtoneFragment
                val binding = fragment.viewBinding as RingtoneDetailBinding?
                binding!!.setIsFavorite(isFavorite)
                // executePendingBindings applies the new favorite value immediately instead of on
                // the next frame.
                binding!!.executePendingBindings()
            }
            17 -> { // SingleRingtoneFragment::songProgressChanged
                val duration = p1 as String
                val fragment = target as SingleRingtoneFragment
                val binding = fragment.viewBinding as RingtoneDetailBinding?
                if ((fragment.viewModel as RingtoneViewModel).musicService.isPlayerPlayingSound) {
                    binding!!.titleText.text = duration
                } else {
                    binding!!.titleText.text = SingleRingtoneFragment.lastUsedRingtone.ringtone.duration
                }
            }
            18 -> { // SingleRingtoneFragment::onRingtoneDataChanged
                // Only the type is checked, then updateLockOverlay is called, as in kinds 8 to 10.
                p1 as RingtoneFullData
                val fragment = target as SingleRingtoneFragment
                fragment.updateLockOverlay()
            }
            19 -> { // SingleRingtoneFragment::FireUnlockProRingtone
                val ringtone = p1 as String?
                val fragment = target as SingleRingtoneFragment
                fragment.inappHelper.launchBillingFlow(fragment.requireActivity(), ringtone)
            }
            else -> { // SingleRingtoneFragment::FireUnlockOnRewradedVideo
                // Every kind outside 0 to 19, negative ones included, lands here; the argument
                // must still be a non-null Boolean, though its value is never used.
                p1 as Boolean
                val fragment = target as SingleRingtoneFragment
                fragment.showGoPremiumDialog()
            }
        }
    }
}
