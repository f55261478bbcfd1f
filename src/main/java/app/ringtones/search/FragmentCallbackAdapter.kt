/*
 * Routes one callback value, delivered as a one-argument function, to one of thirty handlers
 * chosen by an integer id that is fixed when the object is built. The public constructor looks the
 * id up in targetOf to get the owner class, method name and JVM signature that the
 * FunctionReferenceImpl superclass records. invoke then switches on the same id, casts the bound
 * receiver and the argument to the types that branch expects, and acts on fragments, dialogs and
 * view models: it submits lists with native ads spliced in, navigates, posts dialog events,
 * toggles playback, sets permission view visibility or logs. Because every branch casts without
 * checking, the receiver and argument types must match the id, or a ClassCastException is thrown.
 * Some branches share state through receiver fields: lastPosition and currentUrl are written on
 * play events and read on later progress updates.
 */
package app.ringtones.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.binding.PromoBinding
import logging.AnalyticsLogger
import app.navargs.rewardCategory
import app.navargs.CategoryToRingtonesDirections
import app.navargs.FragmentActionReference
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.CategoryDialog
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.communication.viewevents.CategoryIdHolder
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.PremiumStateEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.GoProFragment
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.PermissionsFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.landetor.ringtones.ui.viewevent.RingtoneDetailEvent
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import com.landetor.ringtones.ui.viewevent.RingtonePlayEvent
import com.landetor.ringtones.ui.viewevent.ShowPremiumEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference whose [invoke] forwards its single argument to the fragment,
 * dialog or view model callback selected by [callbackId].
 */
class FragmentCallbackAdapter private constructor(
    receiver: Any?,
    val callbackId: Int,
    target: Triple<Class<*>, String, String>
) : FunctionReferenceImpl(1, receiver, target.first, target.second, target.third, 0),
    Function1<Any?, Any?> {

    /**
     * This is the only public way to build the adapter, and the private primary constructor is
     * reached only through it here. So the recorded owner, name and signature always come from
     * targetOf for the same id that invoke later switches on. The arity of 1 passed to the
     * superclass matches the single-parameter signatures in targetOf.
     */
    constructor(receiver: Any?, callbackId: Int) : this(receiver, callbackId, targetOf(callbackId))

    /**
     * Called with one argument per emitted value. The id picks the branch, and each branch casts
     * both receiver and value before using them. Ids 0 to 28 have their own branches, and every
     * other id falls to the final branch, which treats the value as a String and the receiver as a
     * RingtonesFragment. Results are side effects only; nothing is returned to the caller beyond
     * Unit.
     */
    override fun invoke(value: Any?) {
        when (callbackId) {
            // postValue can be called off the main thread, and the observer sees the flag only on
            // a later main-thread pass, not at once.
            0 -> (receiver as ShimmerModel).isAdLoadingLiveData.postValue(value as Boolean)
            1 -> {
                // The Boolean is cast only, so any value other than a Boolean throws here. Its
                // content does not change what is posted.
                value as Boolean
                (receiver as CategoryDialog).sharedViewModel.dialogEvents.postValue(ConfettiNavEvent)
            }
            2 -> (receiver as DialogGoPremium).videoAvailableChanged(value as Boolean)
            // Sorts the incoming items by their natural order, then inserts native ads at the
            // positions they report, and submits the merged list.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val dataList = value as List<Comparable<Any>>
                val fragment = receiver as CategoryFragment
                AnalyticsLogger.debug()
                val finalList = mutableListOf<Any>().apply {
                    // Items are sorted before ads go in, so ad positions index into the sorted
                    // order, not the order the list arrived in.
                    addAll(dataList.sorted())
                }
                val sizeOfList = dataList.size
                val listOfAds = fragment.adsManager
                    .ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE)
                listOfAds.size
                AnalyticsLogger.debug()
                // Each ad is added in the order ReturnAllAdsFromType returns them, and each insert
                // shifts later entries. Example: with 5 items and ads at 2 then 4, the first ad
                // lands at index 2 and the second at index 4 of the grown six-entry list. Ads
                // whose position is not below the original item count are dropped. A negative
                // position would make add throw.
                listOfAds.forEach {
                    if (it is BaseNativeAd.ListNativeInterface) {
                        val displayedAdPosition = it.getPositionInList()
                        if (displayedAdPosition < sizeOfList) finalList.add(displayedAdPosition, it)
                    }
                }
                fragment.getViewAdapter().submitList(finalList)
            }
            // Reads the tapped category's fields and navigates to its ringtone list. The
            // Directions arguments are passed in the order count, id, name, image URL and colour.
            4 -> {
                (value as CategoryListViewEvent).let {
                    // The navigation controller is looked up from the fragment each time, so this
                    // must run while the fragment is attached to a NavHostFragment.
                    val navController = NavHostFragment.findNavController(receiver as CategoryFragment)
                    val categoryId = it.categoryData.category.id
                    val categoryName = it.categoryData.catName.catName.toString()
                    val categoryNum = it.categoryData.category.number_of_ringtones
                    val categoryImageUrl = it.categoryData.category.image_url
                    val categoryColor = it.categoryData.category.category_color
                    navController.navigate(
                        CategoryToRingtonesDirections(
                            categoryNum,
                            categoryId,
                            categoryName,
                            categoryImageUrl,
                            categoryColor
                        )
                    )
                }
            }
            5 -> {
                value as Boolean
                (receiver as CategoryFragment).getViewAdapter().notifyDataSetChanged()
            }
            6 -> {
                val event = value as PremiumUserEvents
                val fragment = receiver as CategoryFragment
                // Only events carrying a category id go further, and a null or empty id is
                // ignored. Other PremiumUserEvents do nothing here.
                if (event is CategoryIdHolder) {
                    val catId = event.categoryId
                    if (!catId.isNullOrEmpty()) {
                        // no extra context; mask 3 keeps the default context and start
                        fragment.lifecycleScope.launch { fragment.rewardCategory(event) }
                    }
                }
            }
            // Reacts to rewarded-video state. A finished reward unlocks the pending category,
            // shows the unlocked dialog and fires confetti. A loaded video refreshes the promo
            // view. Every other state is only logged.
            7 -> {
                val event = value as RewordedVideoUIStates
                val fragment = receiver as CategoryFragment
                AnalyticsLogger.info()
                if (event == RewordedVideoUIStates.Reworded) {
                    val categoryRequest = fragment.currentCategory
                    // Without a pending category the reward is not applied, so a reward that
                    // arrives after currentCategory was cleared changes nothing.
                    if (categoryRequest != null) {
                        val viewModel = fragment.viewModel as CategoryViewModel
                        // The unlock runs in viewModelScope, so it continues even if the fragment
                        // goes away, and it is not awaited before the dialog shows.
                        viewModel.viewModelScope.launch(
                            block = CategoryLockCoroutine(viewModel, categoryRequest.category.id)
                        )
                        // currentCategory is read again before building the dialog, and the dialog
                        // is shown only if it is still set.
                        val currentCategory = fragment.currentCategory
                        if (currentCategory != null) {
                            // The dialog receives the category name and image through its
                            // arguments Bundle under the keys categoryName and categoryImage.
                            CategoryDialog().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "categoryName",
                                        currentCategory.catName.catName.toString()
                                    )
                                    putString("categoryImage", currentCategory.category.image_url)
                                }
                                show(
                                    fragment.childFragmentManager, DialogTags.CategoryUnlockedDialog
                                        .toString()
                                )
                            }
                            fragment.sharedViewModel.dialogEvents.postValue(ConfettiNavEvent)
                            // Clearing the pending category means a second Reworded state cannot
                            // unlock or show the dialog again until a new category is set.
                            fragment.currentCategory = null
                        }
                    }
                } else if (event == RewordedVideoUIStates.Loaded) (fragment.viewBinding as PromoBinding).promoView.checkPromoPeriods()
            }
            // Numbers the favourite ringtones, inserts list ads at their reported positions, and
            // submits the result. The items are not sorted, unlike branch 3.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val dataList = value as List<RingtoneFullData>
                val fragment = receiver as FavoritesFragment
                val finalList = mutableListOf<Any>().apply { addAll(dataList) }
                // Numbers start at 1 and are written onto the shared item objects before ads are
                // inserted, so ads never shift the numbering. Example: three items get 1, 2 and 3
                // even if an ad later sits between the first and second.
                dataList.forEachIndexed { index, ringtoneFullData -> ringtoneFullData
                    .ringtone.listNumberIndicator = index + 1
                }
                dataList.size
                AnalyticsLogger.info()

                val sizeOfList = dataList.size
                val listOfAds = fragment.adsManager
                    .ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.RINGTONE_LIST_NATIVE)
                listOfAds.size
                AnalyticsLogger.debug()

                // Same splice rule as branch 3: an ad is kept only when its position is below the
                // number of data items, and earlier inserts shift later indexes.
                listOfAds.forEach {
                    if (it is BaseNativeAd.ListNativeInterface) {
                        val displayedAdPosition = it.getPositionInList()
                        if (displayedAdPosition < sizeOfList) finalList.add(displayedAdPosition, it)
                    }
                }

                fragment.getViewAdapter().submitList(finalList)
            }
            // Handles a tap on a favourites row. Detail events open the ringtone, play events
            // toggle playback and remember the row, and premium events ask the user to confirm.
            // Any other event type is ignored.
            9 -> {
                (value as RingtoneListViewEvent).apply {
                    val fragment = receiver as FavoritesFragment
                    when (this) {
                        is RingtoneDetailEvent -> {
                            fragment.openRingtoneDetail(this.ringtone)
                        }
                        is RingtonePlayEvent -> {
                            (fragment.viewModel as RingtonePlayerViewModel).togglePlayback(this.ringtone)
                            // lastPosition is the row that branch 10 later redraws when playback
                            // progress changes. currentUrl stores the ringtone id.
                            fragment.lastPosition = this.position
                            fragment.currentUrl = this.ringtone.id
                        }
                        is ShowPremiumEvent -> {
                            // The confirm dialog carries three FragmentActionReference callbacks
                            // on this fragment, with ids 2, 3 and 4, plus a true flag.
                            fragment.sharedViewModel.dialogEvents.postValue(
                                ConfirmDialogNavEvent(
                                    FragmentActionReference(fragment, 2),
                                    FragmentActionReference(fragment, 3),
                                    FragmentActionReference(fragment, 4),
                                    true
                                )
                            )
                            // All rows are redrawn after the confirm dialog is posted.
                            fragment.getViewAdapter().notifyDataSetChanged()
                        }
                        else -> {}
                    }
                }
            }
            10 -> {
                // The received string replaces songUrl, and only the row recorded by the last play
                // event is redrawn. Before any play event, that row is whatever lastPosition
                // already holds.
                val progress = value as String
                val fragment = receiver as FavoritesFragment
                (fragment.viewModel as RingtonePlayerViewModel).songUrl = progress
                fragment.getViewAdapter().notifyItemChanged(fragment.lastPosition)
            }
            11 -> {
                val fragment = receiver as FavoritesFragment
                // The billing flow needs the host activity, so requireActivity throws if the
                // fragment is not attached.
                fragment.inAppHelper.launchBillingFlow(
                    fragment.requireActivity(),
                    value as String
                )
            }
            12 -> {
                // The list content is not used; any change to bought items just redraws every row.
                value as List<*>
                (receiver as FavoritesFragment).getViewAdapter().notifyDataSetChanged()
            }
            13 -> {
                // Only a true value acts: it sends the user to the home root and posts the premium
                // state dialog event. A false value does nothing.
                val isPremium = value as Boolean
                (receiver as GoProFragment).apply {
                    if (isPremium) {
                        goProViewModel.goProViewEvent.postValue(PremiumUserEvents.NavigateHomeRoot)
                        goProViewModel.dialogEvents.postValue(PremiumStateEvent)
                    }
                }
            }
            // The three go-pro events share one response: navigate to the go-pro section, tag the
            // premium dialog as the purchase entry point, and log. NavigateHomeRoot returns to the
            // home root, and any other event is ignored. The comparisons use equality, so only
            // these exact objects match.
            14 -> {
                (value as PremiumUserEvents).apply {
                    (receiver as HomeRingtonesFragment).run {
                        if (this@apply == PremiumUserEvents.PremiumDialogGoPro) {
                            navigateToGoProSection()
                            ringtoneViewModel.setInAppScreenLocation(InAppScreenLocation.PREMIUM_DIALOG)
                            AnalyticsLogger.info()
                        } else if (this@apply == PremiumUserEvents.PremiumSongGoPro) {
                            navigateToGoProSection()
                            ringtoneViewModel.setInAppScreenLocation(InAppScreenLocation.PREMIUM_DIALOG)
                            AnalyticsLogger.info()
                        } else if (this@apply == PremiumUserEvents.PremiumCategoryGoPro) {
                            navigateToGoProSection()
                            ringtoneViewModel.setInAppScreenLocation(InAppScreenLocation.PREMIUM_DIALOG)
                            AnalyticsLogger.info()
                        } else if (this@apply == PremiumUserEvents.NavigateHomeRoot) navigateToHomeRoot()
                    }
                }
            }
            15 -> {
                (value as PremiumUserEvents).apply {
                    (receiver as HomeRingtonesFragment).run {
                        // Only the in-app notification event is handled. The purchase entry point
                        // is tagged as the notification rather than the premium dialog.
                        if (this@apply == PremiumUserEvents.InAppNotificationGoPro) {
                            navigateToGoProSection()
                            ringtoneViewModel.setInAppScreenLocation(InAppScreenLocation.IN_APP_NOTIFICATION)
                            AnalyticsLogger.info()
                        }
                    }
                }
            }
            16 -> {
                val isHidden = value as Boolean
                (receiver as HomeRingtonesFragment).apply {
                    // The flag is stored before processBottomAdState runs, so that call can see
                    // the new value.
                    bottomAdHidden = isHidden
                    processBottomAdState()
                }
            }
            17 -> {
                (value as NavigationUserEvents).apply {
                    (receiver as HomeRingtonesFragment).run {
                        // Each Home variant maps to navigateToHome and each HomeRoot variant maps
                        // to navigateToHomeRoot. Any other navigation event is ignored.
                        when (this@apply) {
                            NavigationUserEvents.NavigateToHome ->
                                navigateToHome()
                            NavigationUserEvents.NavigateToHomeRoot ->
                                navigateToHomeRoot()
                            NavigationUserEvents.ReturnToHome ->
                                navigateToHome()
                            NavigationUserEvents.ReturnToHomeRoot ->
                                navigateToHomeRoot()
                            NavigationUserEvents.OpenHome ->
                                navigateToHome()
                            NavigationUserEvents.OpenHomeRoot ->
                                navigateToHomeRoot()
                            else -> {}
                        }
                    }
                }
            }
            18 -> {
                val isPremiumUser = value as Boolean
                (receiver as HomeRingtonesFragment).run {
                    // The premium flag is stored before the button visibility is set up, so that
                    // setup can see the new state.
                    isPremium = isPremiumUser
                    SetupPremiumBtnVisibility()
                    // The one-time offer needs all three conditions: the remote offer flag is on,
                    // the user is not premium, and an in-app type other than NO_INAPP is
                    // configured.
                    if (remoteConfigHelper.purchaseOfferDialog && !isPremiumUser &&
                        remoteConfigHelper
                            .inAppType != RemoteConfigHelper.InAppType.NO_INAPP
                    ) {
                        // The check uses whether the key is present, not its stored value. Once
                        // written, the offer is never shown again on this install until
                        // preferences are cleared.
                        if (!sharedPrefsManager.sharedPreferences.contains("premiumDialogOfferShownPrefsKey")) {
                            sharedPrefsManager.sharedPreferences.edit()
                                .putBoolean("premiumDialogOfferShownPrefsKey", true)
                                .apply()
                            // The entry point is set before navigating, so the go-pro screen is
                            // opened with the offer-dialog location already recorded.
                            ringtoneViewModel.setInAppScreenLocation(InAppScreenLocation.APP_ENTRY_OFFER_DIALOG)
                            navigateToGoProSection()
                        }
                    }
                }
            }
            19 -> {
                // The Boolean is cast but not used; any banner change just recomputes the bottom
                // ad state.
                value as Boolean
                (receiver as HomeRingtonesFragment).processBottomAdState()
            }
            20 -> {
                val isAllowed = value as Boolean
                (receiver as PermissionsFragment).run {
                    // The allowed and denied views switch between VISIBLE and INVISIBLE, so their
                    // space is kept. The request view is hidden only once permission is granted
                    // and is left unchanged on denial.
                    permissionsBinding.storageAllowedView.visibility = if (isAllowed) View.VISIBLE else View.INVISIBLE
                    permissionsBinding.storageDeniedView.visibility = if (!isAllowed) View.VISIBLE else View.INVISIBLE
                    if (isAllowed) permissionsBinding.storageRequestView.visibility = View.GONE
                    // Runs after the views are updated, for every storage result.
                    PermissionStateChanged()
                }
            }
            21 -> {
                val isShown = value as Boolean
                (receiver as PermissionsFragment).run {
                    // Unlike the allowed and denied views, this one uses GONE, so it takes no
                    // layout space when hidden.
                    permissionsBinding.storageDontShowView
                        .visibility = if (isShown) View.VISIBLE else View.GONE
                }
            }
            22 -> {
                val isAllowed = value as Boolean
                (receiver as PermissionsFragment).run {
                    // Same pattern as the storage branch: allowed and denied views switch between
                    // VISIBLE and INVISIBLE, and the request view is hidden only when permission
                    // is granted.
                    permissionsBinding.contactsAllowedView.visibility = if (isAllowed) View.VISIBLE else View.INVISIBLE
                    permissionsBinding.contactsDeniedView.visibility = if (!isAllowed) View.VISIBLE else View.INVISIBLE
                    if (isAllowed) permissionsBinding.contactsRequestView.visibility = View.GONE
                    PermissionStateChanged()
                }
            }
            23 -> {
                val isShown = value as Boolean
                (receiver as PermissionsFragment).run {
                    permissionsBinding.contactsDontShowView
                        .visibility = if (isShown) View.VISIBLE else View.GONE
                }
            }
            24 -> {
                val isAllowed = value as Boolean
                (receiver as PermissionsFragment).run {
                    // This branch uses GONE rather than INVISIBLE, so the settings allowed and
                    // denied views do not keep their space when hidden.
                    permissionsBinding.settingsAllowedView
                        .visibility = if (isAllowed) View.VISIBLE else View.GONE
                    permissionsBinding.settingsDeniedView
                        .visibility = if (isAllowed) View.GONE else View.VISIBLE
                    if (isAllowed) permissionsBinding.settingsRequestView.visibility = View.GONE
                    PermissionStateChanged()
                }
            }
            25 -> {
                val categoryName = value as String
                (receiver as RingtonesFragment).apply {
                    AnalyticsLogger.debug()
                    // Special characters are removed and the result is cut to at most 20
                    // characters for the event name. Example: a cleaned name of 26 characters
                    // keeps its first 20, giving ringtones_ plus those 20 plus _opened.
                    var cleanStr = Utils.specialCharactersRemover(categoryName)
                    if (cleanStr.length > 20) {
                        cleanStr = cleanStr.subSequence(0, 20).toString()
                    }
                    // The event goes to the Firebase analytics type only, with the false flag
                    // passed as is.
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false, "ringtones_${cleanStr}_opened"
                    )
                }
            }
            // Same as branch 8 for the category ringtone list: items keep their order, are
            // numbered from 1, and get list ads spliced in below the item count.
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val dataList = value as List<RingtoneFullData>
                val fragment = receiver as RingtonesFragment
                val finalList = mutableListOf<Any>().apply { addAll(dataList) }
                dataList.forEachIndexed { index, ringtoneFullData -> ringtoneFullData
                    .ringtone.listNumberIndicator = index + 1
                }
                val sizeOfList = dataList.size
                sizeOfList.toString()

                fragment.adsManager
                    .ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.RINGTONE_LIST_NATIVE)
                    .forEach {
                        if (it is BaseNativeAd.ListNativeInterface) {
                            val displayedAdPosition = it.getPositionInList()
                            if (displayedAdPosition < sizeOfList) finalList.add(displayedAdPosition, it)
                        }
                    }

                fragment.getViewAdapter().submitList(finalList)
            }
            27 -> {
                (value as RingtoneListViewEvent).apply {
                    val fragment = receiver as RingtonesFragment
                    when (this) {
                        is RingtoneDetailEvent -> {
                            fragment.openRingtoneDetail(this.ringtone)
                        }
                        is RingtonePlayEvent -> {
                            (fragment.viewModel as RingtonePlayerViewModel2).togglePlayback(this.ringtone)
                            fragment.currentUrl = this.position
                        }
                        is ShowPremiumEvent -> {
                            // The confirm dialog here uses FragmentActionReference ids 12, 13 and
                            // 14 on this fragment.
                            fragment.sharedViewModel.dialogEvents.postValue(
                                ConfirmDialogNavEvent(
                                    FragmentActionReference(fragment, 12),
                                    FragmentActionReference(fragment, 13),
                                    FragmentActionReference(fragment, 14),
                                    true
                                )
                            )
                            fragment.getViewAdapter().notifyDataSetChanged()
                        }
                        else -> {}
                    }
                }
            }
            // The premium flag is only logged; nothing in the view changes.
            28 -> AnalyticsLogger.log(arrayOf<Any>(value as Boolean))
            else -> {
                // Reached for id 29 and any other id not listed above. It stores the string as the
                // player tag and redraws the row saved by the last play event in branch 27.
                val progress = value as String
                (receiver as RingtonesFragment).apply {
                    (viewModel as RingtonePlayerViewModel2).playerTag = progress
                    getViewAdapter().notifyItemChanged(
                        currentUrl
                    )
                }
            }
        }
    }

    /**
     * targetOf is called once per adapter, from the public constructor, and its result goes only
     * to the superclass constructor.
     */
    companion object {
        // Owner class, name and JVM signature of the callback each id refers to
        private fun targetOf(callbackId: Int): Triple<Class<*>, String, String> = when (callbackId) {
            // Every signature here takes one argument and returns void, which matches the arity of
            // 1 that the adapter passes to its superclass.
            1 -> Triple(CategoryDialog::class.java, "fireKonfetti", "fireKonfetti(Z)V")
            2 -> Triple(DialogGoPremium::class.java, "videoAvailableChanged", "videoAvailableChanged(Z)V")
            3 -> Triple(CategoryFragment::class.java, "onViewDataChange", "onViewDataChange(Ljava/util/List;)V")
            4 -> Triple(
                CategoryFragment::class.java, "onViewEvent",
                "onViewEvent(Lcom/landetor/ringtones/ui/viewevent/CategoryListViewEvent;)V"
            )
            5 -> Triple(CategoryFragment::class.java, "UserPremiumStateChanged", "UserPremiumStateChanged(Z)V")
            6 -> Triple(
                CategoryFragment::class.java, "goToCategoryUnlockFromPromoNotif",
                "goToCategoryUnlockFromPromoNotif(Lcom/landetor/common/ui/communication/viewevents/PremiumUserEvents;)V"
            )
            7 -> Triple(
                CategoryFragment::class.java, "rewordedVideoStateChanged",
                "rewordedVideoStateChanged(Lcom/landetor/core/ads/video/RewordedVideoUIStates;)V"
            )
            8 -> Triple(FavoritesFragment::class.java, "onViewDataChange", "onViewDataChange(Ljava/util/List;)V")
            9 -> Triple(
                FavoritesFragment::class.java, "onViewEvent",
                "onViewEvent(Lcom/landetor/ringtones/ui/viewevent/RingtoneListViewEvent;)V"
            )
            10 -> Triple(
                FavoritesFragment::class.java, "songProgressChanged",
                "songProgressChanged(Ljava/lang/String;)V"
            )
            11 -> Triple(
                FavoritesFragment::class.java, "FireUnlockProRingtone",
                "FireUnlockProRingtone(Ljava/lang/String;)V"
            )
            12 -> Triple(FavoritesFragment::class.java, "BoughtInappIds", "BoughtInappIds(Ljava/util/List;)V")
            13 -> Triple(GoProFragment::class.java, "UserPremiumStateChanged", "UserPremiumStateChanged(Z)V")
            14 -> Triple(
                HomeRingtonesFragment::class.java, "onViewGoProEvent",
                "onViewGoProEvent(Lcom/landetor/common/ui/communication/viewevents/PremiumUserEvents;)V"
            )
            15 -> Triple(
                HomeRingtonesFragment::class.java, "onInAppNotificationClicked",
                "onInAppNotificationClicked(Lcom/landetor/common/ui/communication/viewevents/PremiumUserEvents;)V"
            )
            16 -> Triple(
                HomeRingtonesFragment::class.java, "setBottomAdBlockerSate",
                "setBottomAdBlockerSate(Z)V"
            )
            17 -> Triple(
                HomeRingtonesFragment::class.java, "onViewHomeEvent",
                "onViewHomeEvent(Lcom/landetor/common/ui/communication/viewevents/NavigationUserEvents;)V"
            )
            18 -> Triple(
                HomeRingtonesFragment::class.java, "UserPremiumStateChanged",
                "UserPremiumStateChanged(Z)V"
            )
            19 -> Triple(HomeRingtonesFragment::class.java, "bannerAdStateChanges", "bannerAdStateChanges(Z)V")
            20 -> Triple(
                PermissionsFragment::class.java, "WriteExternalStorageAllowed",
                "WriteExternalStorageAllowed(Z)V"
            )
            21 -> Triple(
                PermissionsFragment::class.java, "ExternalStorageDontShowPermission",
                "ExternalStorageDontShowPermission(Z)V"
            )
            22 -> Triple(
                PermissionsFragment::class.java, "ReadWriteContactsAllowed",
                "ReadWriteContactsAllowed(Z)V"
            )
            23 -> Triple(
                PermissionsFragment::class.java, "ContactsDontShowPermission",
                "ContactsDontShowPermission(Z)V"
            )
            24 -> Triple(PermissionsFragment::class.java, "WriteSettingsAllowed", "WriteSettingsAllowed(Z)V")
            25 -> Triple(
                RingtonesFragment::class.java, "onCatEngNameReceived",
                "onCatEngNameReceived(Ljava/lang/String;)V"
            )
            26 -> Triple(RingtonesFragment::class.java, "onViewDataChange", "onViewDataChange(Ljava/util/List;)V")
            27 -> Triple(
                RingtonesFragment::class.java, "onViewEvent",
                "onViewEvent(Lcom/landetor/ringtones/ui/viewevent/RingtoneListViewEvent;)V"
            )
            // Id 0 has no entry of its own and gets the final ShimmerModel target, which matches
            // invoke's branch 0 acting on a ShimmerModel.
            28 -> Triple(RingtonesFragment::class.java, "userPremiumStateChanged", "userPremiumStateChanged(Z)V")
            29 -> Triple(
                RingtonesFragment::class.java, "songProgressChanged",
                "songProgressChanged(Ljava/lang/String;)V"
            )
            else -> Triple(
                ShimmerModel::class.java, "updateRingtonesDataFinished",
                "updateRingtonesDataFinished(Z)V"
            )
        }
    }
}
