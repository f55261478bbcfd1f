/*
 * Routes an event value to one of many fragment or dialog callbacks, with the integer kind
 * deciding which one runs against the stored receiver. Each branch first casts the receiver to the
 * type it expects and the argument to its payload type, so a mismatched pair throws
 * ClassCastException. Branches then set fields on the receiver, post events to view models,
 * navigate, or build a row list for an adapter. The list builders follow one pattern: collect
 * rows, insert native ads at their positionInList when that index falls before the row count, then
 * submit the combined list.
 */
package app.dialog

import com.landetor.classes.R
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.adapters.TripleWallpaperKey
import app.databinding.WllpFragmentCategoriesBinding
import app.wallpaper.detail.CategoryUnlockViewModel
import app.adapters.positionInList
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.communication.viewevents.CategoryIdHolder
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.PremiumStateEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoUIStates
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.fragments.WallpaperCategoriesFragment
import com.landetor.wallpapers.ui.fragments.WallpapersFragment
import com.landetor.wallpapers.ui.fragments.WllpFavoritesFragment
import com.landetor.wallpapers.ui.fragments.WllpGoProFragment
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.FavoriteOpenedEvent
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperLongClickEvent
import kotlinx.coroutines.launch
import wallpapers.nav.ActionSearchToWallpapersArgs
import wallpapers.nav.CategoryLoadCoroutine
import wallpapers.nav.CategoryToWallpapersAction
import wallpapers.nav.DeferredUiAction
import wallpapers.nav.FavoritesToSingleAction
import wallpapers.nav.WallpapersToSingleAction

/** Callback reference into a fragment or dialog; [kind] selects which callback is invoked. */
class FragmentEventRef(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 through 28 are matched explicitly, and every other value, negative ones included,
     * falls to the final search-result navigation branch. A null argument fails the non-null
     * casts, so each branch expects a non-null payload.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // The Boolean is cast but not used, so ConfettiNavEvent is posted whether the value is
            // true or false.
            0 -> { receiver as CategoryDialogFragment; val it = p1 as Boolean; (receiver.viewModel as InterFragmentCommunicationModel).dialogEvents.postValue(ConfettiNavEvent) }
            1 -> { receiver as RewardedVideoFragment; val it = p1 as Boolean; (receiver).videoAvailableChanged(it) }
            // Kinds 2, 8 and 9 all route an ImageUsageEvent to the same static handler, so the
            // three sources share one code path.
            2 -> { receiver as SingleWallpaperFragment; val it = p1 as ImageUsageEvent; SingleWallpaperFragment.useImageHandler(receiver, it) }
            // Any Number is accepted and converted with toInt, so a Long also works and a Double
            // is truncated, for example 2.9 becomes 2.
            3 -> { receiver as SingleWallpaperFragment; val it = (p1 as Number).toInt(); (receiver).categoryLockType = it }
            // The flag is inverted before it is stored: true marks the wallpaper unlocked, so
            // isLocked becomes false.
            4 -> { receiver as SingleWallpaperFragment; val it = p1 as Boolean; AnalyticsLogger.debug(); receiver.isLocked = !(it) }
            5 -> { receiver as SingleWallpaperFragment; val it = p1 as Boolean; (receiver).isUserPremium = it }
            6 -> { receiver as SingleWallpaperFragment; val it = p1 as List<WallpaperFullCategoryData>; (receiver).onViewDataChange(it) }
            // A toast appears only for true; false leaves the screen unchanged.
            7 -> { receiver as SingleWallpaperFragment; val it = p1 as Boolean; if (it) Toast.makeText(receiver.requireActivity(), R.string.added_to_favorites, Toast.LENGTH_SHORT).show() }
            8 -> { receiver as SingleWallpaperFragment; val it = p1 as ImageUsageEvent; SingleWallpaperFragment.useImageHandler(receiver, it) }
            9 -> { receiver as SingleWallpaperFragment; val it = p1 as ImageUsageEvent; SingleWallpaperFragment.useImageHandler(receiver, it) }
            // Categories are sorted first, so the element type must be Comparable. The size is
            // taken before any ad goes in, so ads are tested against the category count, not the
            // growing list. With 5 categories and ads at 1 and 3, both go in: the second lands at
            // index 3 of the already expanded list. An ad at 5 or higher is dropped, so no ad is
            // placed after the last category.
            10 -> { receiver as WallpaperCategoriesFragment; val it = p1 as List<WallpaperFullCategoryData>; val list = ArrayList<Any>(); list.addAll(it.sorted()); val size = it.size; val ads = receiver.adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE); ads.size; AnalyticsLogger.debug(); for (ad in ads) { if (ad is BaseNativeAd.ListNativeInterface) { val pos = ad.positionInList; if (pos < size) list.add(pos, ad) } }; receiver.viewAdapter.submitList(list) }
            // The action takes wallpaper count, id, name, image URL and color in that order, all
            // read from the clicked category.
            11 -> { receiver as WallpaperCategoriesFragment; val it = p1 as CategoryListViewEvent; AnalyticsLogger.info(); val navController = receiver.findNavController(); navController.navigate(CategoryToWallpapersAction(it.categoryData.category.number_of_wallpapers, it.categoryData.category.id, it.categoryData.catName.catName.toString(), it.categoryData.category.image_url, it.categoryData.category.category_color)) }
            // The Boolean is ignored; any emission rebinds every visible row.
            12 -> { receiver as WallpaperCategoriesFragment; val it = p1 as Boolean; receiver.viewAdapter.notifyDataSetChanged() }
            // Only CategoryIdHolder events with a non-null, non-empty id start loading. The work
            // runs in lifecycleScope, so it is cancelled along with the fragment's lifecycle.
            13 -> { receiver as WallpaperCategoriesFragment; val it = p1 as PremiumUserEvents; if (it is CategoryIdHolder && !it.categoryId.isNullOrEmpty()) { receiver.lifecycleScope.launch { CategoryLoadCoroutine(receiver, it).load() } } }
            // When the reward is earned, the unlock is launched in viewModelScope and is not
            // awaited, so the dialog and confetti event follow at once. The dialog receives the
            // category name and image under the keys categoryName and categoryImage. A Loaded
            // state is forwarded to the adapter, and any other state is only logged.
            14 -> { receiver as WallpaperCategoriesFragment; val it = p1 as RewordedVideoUIStates; AnalyticsLogger.info(); if (it == RewordedVideoUIStates.Reworded) { AnalyticsLogger.info(); val d = receiver.wallpaperFullCategoryData; if (d != null) { val vm = receiver.viewModel as CategoryUnlockViewModel; val id = d.category.id; vm.viewModelScope.launch { vm.unlockCategory(id) }; val d2 = receiver.wallpaperFullCategoryData; if (d2 != null) { val dialog = CategoryDialogFragment(); val bundle = Bundle(); bundle.putString("categoryName", d2.catName.catName.toString()); bundle.putString("categoryImage", d2.category.image_url); dialog.setArguments(bundle); dialog.show(receiver.getChildFragmentManager(), DialogTags.CategoryUnlockedDialog.toString()); (receiver.viewModelDelegate.value as InterFragmentCommunicationModel).dialogEvents.postValue(ConfettiNavEvent) } } } else if (it == RewordedVideoUIStates.Loaded) { AnalyticsLogger.info(); receiver.viewAdapter.videoAdStateChanges(it) } }
            // The event name uses at most 20 characters of the cleaned title. For example, a
            // 26-letter alphabet title yields wallpapers_abcdefghijklmnopqrst_opened. Shorter
            // titles are used whole.
            15 -> { receiver as WallpapersFragment; val it = p1 as String; val cleaned = Utils.specialCharactersRemover(it); val str = "wallpapers_${if (cleaned.length > 20) cleaned.subSequence(0, 20).toString() else cleaned}_opened"; receiver.appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, str) }
            // Wallpapers are packed into rows of three. For example, 7 items give rows holding
            // items 0–2, 3–5 and 6, and the last row fills only its first slot. Ad positions
            // therefore count rows, not wallpapers. An empty input yields no rows, and with a row
            // count of 0 no ad is inserted.
            16 -> { receiver as WallpapersFragment; val it = p1 as List<WallpaperFullData>; val list = ArrayList<Any>(); val list2 = ArrayList<TripleWallpaperKey>(); it.size.toString(); var i = 0; while (it.size > i) { val t = TripleWallpaperKey(); var c = 0; while (it.size > i && c < 3) { when (c) { 0 -> t.firstWallpaper = it.get(i).wallpaper; 1 -> t.secondWallpaper = it.get(i).wallpaper; 2 -> t.thirdWallpaper = it.get(i).wallpaper }; i++; c++ }; list2.add(t) }; list.addAll(list2); val size = list2.size; val ads = receiver.adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_LIST_NATIVE); for (ad in ads) { if (ad is BaseNativeAd.ListNativeInterface) { val pos = ad.positionInList; if (pos < size) list.add(pos, ad) } }; receiver.viewAdapter.submitList(list) }
            // Only long-click events navigate. Two navigations are attempted in turn, first by
            // action id with a bundle that carries an empty lastSearchTerm, then by the generated
            // action. Each sits in its own try block, so an exception from either is discarded and
            // the second still runs after the first fails.
            17 -> { receiver as WallpapersFragment; val it = p1 as WallpaperListViewEvent; if (it is WallpaperLongClickEvent) { val wallpaper = it.wallpaper; try { val bundleOf = Bundle(); bundleOf.putString("wallpaperId", wallpaper.id); bundleOf.putString("categoryId", wallpaper.categoryID); bundleOf.putInt("singleWallpaperType", SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type); bundleOf.putString("lastSearchTerm", ""); receiver.findNavController().navigate(com.landetor.wallpapers.R.id.action_wallpapersFragment_to_singleWallpaperFragment, bundleOf, null) } catch (ignored: Exception) { }; try { val navController = receiver.findNavController(); navController.navigate(WallpapersToSingleAction(wallpaper.id, wallpaper.categoryID, SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type)) } catch (ignored2: Exception) { } } }
            // The value is only logged; no state changes.
            18 -> { receiver as WallpapersFragment; val it = p1 as Boolean; AnalyticsLogger.debug(it) }
            // Same row packing and ad placement as kind 16, fed from favorites; with none the
            // empty state shows.
            19 -> { receiver as WllpFavoritesFragment; val it = p1 as List<WallpaperFullData>; val list = ArrayList<Any>(); val list2 = ArrayList<TripleWallpaperKey>(); var i = 0; while (it.size > i) { val t = TripleWallpaperKey(); var c = 0; while (it.size > i && c < 3) { when (c) { 0 -> t.firstWallpaper = it.get(i).wallpaper; 1 -> t.secondWallpaper = it.get(i).wallpaper; 2 -> t.thirdWallpaper = it.get(i).wallpaper }; i++; c++ }; list2.add(t) }; list.addAll(list2); val size = list2.size; val ads = receiver.adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_LIST_NATIVE); for (ad in ads) { if (ad is BaseNativeAd.ListNativeInterface) { val pos = ad.positionInList; if (pos < size) list.add(pos, ad) } }; receiver.viewBinding.actionBinding.setViewState(if (it.isEmpty()) FavoritesViewState.EmptyListState else FavoritesViewState.ListState); receiver.viewAdapter.submitList(list) }
            // Only FavoriteOpenedEvent navigates, and it passes FROM_FAVORITES so the
            // single-wallpaper screen knows its source.
            20 -> { receiver as WllpFavoritesFragment; val it = p1 as WallpaperListViewEvent; if (it is FavoriteOpenedEvent) { val wallpaper = it.wallpaper; val navController = receiver.findNavController(); navController.navigate(FavoritesToSingleAction(wallpaper.id, wallpaper.categoryID, SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES.type)) } }
            // On true, the home-root navigation event is posted before PremiumStateEvent; false
            // does nothing.
            21 -> { receiver as WllpGoProFragment; val it = p1 as Boolean; if (it) { receiver.premiumViewModel.goProViewEvent.postValue(PremiumUserEvents.NavigateHomeRoot); receiver.premiumViewModel.dialogEvents.postValue(PremiumStateEvent) } }
            // The three go-pro events each record PREMIUM_DIALOG as the screen location before the
            // purchase flow starts. NavigateHomeRoot selects the first tab with a delay, and any
            // other event is ignored.
            22 -> { receiver as WllpHomeFragment; val it = p1 as PremiumUserEvents; if (it == PremiumUserEvents.PremiumDialogGoPro) { receiver.homeViewModel.setInAppScreenLocation(InAppScreenLocation.PREMIUM_DIALOG); receiver.launchRemoveAdsFlow() } else if (it == PremiumUserEvents.PremiumSongGoPro) { receiver.homeViewModel.setInAppScreenLocation(InAppScreenLocation.PREMIUM_DIALOG); receiver.launchRemoveAdsFlow() } else if (it == PremiumUserEvents.PremiumCategoryGoPro) { receiver.homeViewModel.setInAppScreenLocation(InAppScreenLocation.PREMIUM_DIALOG); receiver.launchRemoveAdsFlow() } else if (it == PremiumUserEvents.NavigateHomeRoot) { receiver.selectFirstTabDelayed() } }
            // Here the purchase flow is launched before the location is set to
            // IN_APP_NOTIFICATION, the reverse of the order in kind 22.
            23 -> { receiver as WllpHomeFragment; val it = p1 as PremiumUserEvents; if (it == PremiumUserEvents.InAppNotificationGoPro) { receiver.launchRemoveAdsFlow(); receiver.homeViewModel.setInAppScreenLocation(InAppScreenLocation.IN_APP_NOTIFICATION); AnalyticsLogger.info() } }
            // The flag is stored before the refresh so that updateBottomAd reads the new value.
            24 -> { receiver as WllpHomeFragment; val it = p1 as Boolean; receiver.bottomAdHidden = it; receiver.updateBottomAd() }
            // The plain variants select the first tab immediately, while each Root variant uses
            // the delayed selection; other events do nothing.
            25 -> { receiver as WllpHomeFragment; val it = p1 as NavigationUserEvents; if (it == NavigationUserEvents.NavigateToHome) receiver.selectFirstTab() else if (it == NavigationUserEvents.NavigateToHomeRoot) receiver.selectFirstTabDelayed() else if (it == NavigationUserEvents.ReturnToHome) receiver.selectFirstTab() else if (it == NavigationUserEvents.ReturnToHomeRoot) receiver.selectFirstTabDelayed() else if (it == NavigationUserEvents.OpenHome) receiver.selectFirstTab() else if (it == NavigationUserEvents.OpenHomeRoot) receiver.selectFirstTabDelayed() }
            // The flag is stored before the visibility update, which depends on it.
            26 -> { receiver as WllpHomeFragment; val it = p1 as Boolean; receiver.premiumHidden = it; receiver.SetupPremiumBtnVisibility() }
            // The Boolean is ignored; every emission only refreshes the bottom ad.
            27 -> { receiver as WllpHomeFragment; val it = p1 as Boolean; receiver.updateBottomAd() }
            // Search results are submitted without sorting or ad insertion, and DeferredUiAction
            // with selector 2 on this fragment is passed together with the list.
            28 -> { receiver as WllpSearchFragment; val it = p1 as List<WallpaperFullCategoryData>; it.size; AnalyticsLogger.debug(); receiver.searchListAdapter.submitList(it, DeferredUiAction(receiver, 2)) }
            else -> { receiver as WllpSearchFragment; val it = p1 as CategoryListViewEvent; receiver.savedHint = it.categoryData.category.id; receiver.currentQuery = it.categoryData.catName.catName.toString(); receiver.requestCode = it.categoryData.category.number_of_wallpapers; receiver.queryPlaceholder = it.categoryData.category.image_url; receiver.queryTextValue = it.categoryData.category.category_color; val navController = receiver.findNavController(); navController.navigate(ActionSearchToWallpapersArgs(receiver.requestCode, receiver.savedHint, receiver.currentQuery, receiver.queryPlaceholder, receiver.queryTextValue)) }
        }
    }
}
