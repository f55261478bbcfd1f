/*
 * Keeps a registry of native ad objects for many app screens and relays every stored ad's state
 * changes through one shared LiveData. Each add method builds ad objects from remote config IDs
 * and passes them to addNativeAds. That method stores only IDs not seen before, subscribes to each
 * new ad, then has checkAndReload start loading any matching stored ad that needs it. Lookup
 * methods filter the registry by screen type, and removal methods destroy ads and drop them. The
 * list is a plain ArrayList, and observeForever and LiveData.value must run on the main thread, so
 * callers use the main thread.
 */
package com.landetor.core.ads.nativeads

import android.content.Context

import androidx.lifecycle.MutableLiveData

import logging.AnalyticsLogger

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdState
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdStateChanges
import com.landetor.core.ads.nativeads.BaseNativeAd.OverlayNativeAdSubType
import com.landetor.core.ads.nativeads.BaseNativeAd.OverlayScreenInterface
import com.landetor.core.ads.nativeads.fixedbottom.NativeFixedBottomAd
import com.landetor.core.ads.nativeads.fullscreen.NativeFullScreenAd
import com.landetor.core.ads.nativeads.list.NativeCallScreensListAd
import com.landetor.core.ads.nativeads.list.NativeCallScreensViewPagerAd
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.ads.nativeads.list.NativeClassicalMusicListAd
import com.landetor.core.ads.nativeads.list.NativeLiveWallpaperListAd
import com.landetor.core.ads.nativeads.list.NativeLiveWallpaperViewPagerAd
import com.landetor.core.ads.nativeads.list.NativeRingtoneListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperViewPagerAd
import com.landetor.core.ads.nativeads.setas.NativeSetAsBottomAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

class NativeAdManager(
    val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils
) {

    /**
     * Holds ads in insertion order, with at most one per nativeAdId, because addNativeAds drops
     * later objects that carry an ID already stored.
     */
    private val listOfNativeAds = ArrayList<BaseNativeAd>()

    /**
     * Each value pairs an ad with its new state. Like any LiveData, it hands only the latest pair
     * to an observer that subscribes late.
     */
    var nativeAdStateChanges = MutableLiveData<NativeAdStateChanges>()

    /**
     * Stores each new ad and subscribes to it, then runs the load check on the whole input list.
     * Duplicates are compared by ID, so a fresh object with a stored ID is thrown away unused.
     */
    private fun addNativeAds(baseNativeAdList: List<BaseNativeAd>) {
        adsLoop@ for (ad in baseNativeAdList) {
            // The list is never null, so this only skips the scan when nothing is stored yet.
            if (!listOfNativeAds.isNullOrEmpty()) {
                for (adInList in listOfNativeAds) {
                    // Example: calling addRingtoneListAds twice with IDs A and B skips both new
                    // objects the second time, and the stored A and B stay in use.
                    if (adInList.nativeAdId == ad.nativeAdId) {
                        continue@adsLoop
                    }
                }
            }

            // Registered once per stored ad, which keeps repeated add calls from sending duplicate
            // events for the same ad. The state!! throws if a null state is delivered. The observer
            // runs on the main thread, so each ad's event is set at once and none is coalesced.
            ad.nativeAdStateLiveData.observeForever { state ->
                nativeAdStateChanges.value = NativeAdStateChanges(ad, state!!)
            }

            // Logged only for ads that are actually stored, not for skipped duplicates.
            AnalyticsLogger.logScreenType(ad.nativeAdScreenType)

            listOfNativeAds.add(ad)
        }

        // The full input list is passed, skipped duplicates included. Matching is by ID, so the
        // stored instances are the ones that get loaded.
        checkAndReload(baseNativeAdList)
    }

    /**
     * For each stored ad whose ID is in the given list, it loads unless a load is running. A
     * LOADED ad reloads only when isExpired() is true. Any other state always triggers a load.
     */
    private fun checkAndReload(listOfAdsForCheck: List<BaseNativeAd>) {
        for (adInList in listOfNativeAds) {
            if (!listOfAdsForCheck.isNullOrEmpty()) {
                for (ad in listOfAdsForCheck) {
                    if (ad.nativeAdId == adInList.nativeAdId) {
                        if (adInList.nativeAdCurrentState != NativeAdState.IN_PROCESS_OF_LOADING) {
                            if(adInList.nativeAdCurrentState != NativeAdState.LOADED || adInList.isExpired()){
                                adInList.loadNativeAd()
                            }
                        }
                        // IDs are unique in the registry, so scanning stops after the first match.
                        break
                    }
                }
            }
        }

    }

    /**
     * Returns the first fixed-bottom ad in insertion order, or null if none is stored.
     */
    private fun returnNativeBannerAd(): BaseNativeAd? =
        ReturnAllAdsFromType(NativeAdScreenType.FIXED_BOTTOM_AD).firstOrNull()

    /**
     * Closes only the first visible overlay ad found, even if more than one is visible. Returns
     * true in that case and false when none is visible.
     */
    @Suppress("RedundantIf")
    fun HideOverlayNativeIfNeeded(): Boolean {
        // if native screen is open, we should close it

        var closedScreen = false
        val overlayNative = listOfNativeAds.firstOrNull { ad ->
            ad is OverlayScreenInterface && ad.isVisible()
        }

        if (overlayNative != null) {
            (overlayNative as OverlayScreenInterface).ForceCloseAd()
            closedScreen = true
        }

        return closedScreen
    }

    /**
     * Builds a new list in insertion order, empty when nothing matches, so changing it does not
     * change the registry.
     */
    fun ReturnAllAdsFromType(adScreenType: NativeAdScreenType): List<BaseNativeAd> {
        val adList = java.util.ArrayList<BaseNativeAd>()

        for (ad in listOfNativeAds) {
            if (ad.nativeAdScreenType == adScreenType) {
                adList.add(ad)
            }
        }

        return adList
    }


    /**
     * Unlike the list adders, this skips any isEnabled check. It always builds one set-as ad from
     * the native ID in the set-as config.
     */
    fun addBottomSetAs() {
        val list = ArrayList<BaseNativeAd>()
        list.add(
            NativeSetAsBottomAd(
                OverlayNativeAdSubType.BOTTOM_SET_AS,
                context,
                remoteConfigHelper.adsOnSetAsConfiguration.adIDS.native,
                adsRevenueHelper,
                appEventsHelper,
                utils
            )
        )
        addNativeAds(list)
    }

    fun addCallScreensListAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsCallScreensListConfiguration
        // A disabled config returns before any ad is built. Ads of this type that are already
        // stored stay and are not reloaded.
        if (!config.isEnabled) {
            return
        }
        // One ad per config entry, each carrying its list position. An empty adIDS sends an empty
        // list, and addNativeAds then does nothing.
        for (adID in config.adIDS) {
            list.add(
                NativeCallScreensListAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }


    fun addCallScreensViewPagerAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsCallScreensViewSliderConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeCallScreensViewPagerAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    fun addCategoryListAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsCategoryListConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeCategoryListAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    fun addClassicalMusicListAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsClassicalMusicListConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeClassicalMusicListAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    /**
     * Builds the single bottom banner from the native ID in the bottom-screen config, with no
     * enabled check.
     */
    fun addFixBottomAd() {
        val list = ArrayList<BaseNativeAd>()
        list.add(
            NativeFixedBottomAd(
                context,
                remoteConfigHelper.adsOnBottomScreenConfiguration.adIDS.native,
                adsRevenueHelper,
                appEventsHelper
            )
        )
        addNativeAds(list)
    }

    /**
     * Builds the start-up full-screen ad. Its subtype is what returnFullScreenNative later filters
     * on.
     */
    fun addFullScreenOnStart() {
        val list = ArrayList<BaseNativeAd>()
        list.add(
            NativeFullScreenAd(
                OverlayNativeAdSubType.FULLSCREEN_ON_START,
                context, remoteConfigHelper.adsOnStartConfiguration.adIDS.native, adsRevenueHelper,
                appEventsHelper, utils, remoteConfigHelper
            )
        )
        addNativeAds(list)
    }


    fun addLiveWallpaperViewPagerAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsLiveWallpaperViewSliderConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeLiveWallpaperViewPagerAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    fun addLiveWallpapersListAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsLiveWallpaperListConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeLiveWallpaperListAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    fun addRingtoneListAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsRingtoneListConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeRingtoneListAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    fun addWallpaperViewPagerAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsWallpaperViewSliderConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeWallpaperViewPagerAd(
                    context,
                    adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    fun addWallpapersListAds() {
        val list = ArrayList<BaseNativeAd>()
        val config = remoteConfigHelper.adsWallpaperListConfiguration
        if (!config.isEnabled) {
            return
        }
        for (adID in config.adIDS) {
            list.add(
                NativeWallpaperListAd(
                    context, adID.adID, adID.position,
                    adsRevenueHelper,
                    appEventsHelper
                )
            )
        }
        addNativeAds(list)
    }

    /**
     * Every ad is destroyed but stays in the registry, so lookups still return the destroyed
     * objects.
     */
    fun destroyAd() {
        for (ad in listOfNativeAds) {
            ad.destroyNativeAd()
        }
    }

    /**
     * Removes every list and view-pager ad type named below. Fixed-bottom, set-as and full-screen
     * ads are kept.
     */
    fun destroyNativeAdsOnSectionChange() {
        val listOfAdsToRemove = java.util.ArrayList<BaseNativeAd>()
        for (ad in listOfNativeAds) {
            if (ad.nativeAdScreenType == NativeAdScreenType.CATEGORY_LIST_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.LIVE_WALLPAPER_LIST_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.LIVE_WALLPAPER_VIEWPAGER_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.WALLPAPER_LIST_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.RINGTONE_LIST_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.CALL_SCREEN_LIST_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.CALL_SCREEN_VIEWPAGER_NATIVE ||
                ad.nativeAdScreenType == NativeAdScreenType.CLASSICAL_MUSIC_LIST_NATIVE
            ) {
                listOfAdsToRemove.add(ad)
            }
        }
        // Removal runs in a second loop because removing from listOfNativeAds while the first loop
        // iterates it would throw ConcurrentModificationException.
        for (ad in listOfAdsToRemove) {
            if (listOfNativeAds.contains(ad)) {
                removeNativeAd(ad)
            }
        }
    }


    fun isNativeAdLoaded(nativeAd: BaseNativeAd): Boolean {
        return nativeAd.nativeAdCurrentState == NativeAdState.LOADED
    }

    /**
     * Destroys first and then removes the ad, so a later add with the same ID is stored as a new
     * ad rather than skipped.
     */
    fun removeNativeAd(baseNativeAd: BaseNativeAd) {
        baseNativeAd.destroyNativeAd()
        listOfNativeAds.remove(baseNativeAd)
    }

    /**
     * Calls repopulateAD on every stored ad, whatever its state. What that does depends on each ad
     * class.
     */
    fun repopulateAdsIfNeeded() {
        for (ad in listOfNativeAds) {
            ad.repopulateAD()
        }
    }


    /**
     * Returns the first SET_AS_BOTTOM ad, cast to NativeSetAsBottomAd, or null if none is stored.
     */
    fun returnBottomSetAsNative(): NativeSetAsBottomAd? {
        val ad = ReturnAllAdsFromType(NativeAdScreenType.SET_AS_BOTTOM).firstOrNull()
        ad?.let {
            return it as NativeSetAsBottomAd
        }
        return null
    }

    /**
     * Among full-screen ads, it picks the first one whose overlay subtype equals the one given.
     * For example, FULLSCREEN_ON_START finds the ad built by addFullScreenOnStart.
     */
    fun returnFullScreenNative(fullScreenNativeAdAdSubType: OverlayNativeAdSubType): NativeFullScreenAd? {
        // use for Full Screen native ads
        val overlayNative = ReturnAllAdsFromType(NativeAdScreenType.FULLSCREEN_NATIVE).firstOrNull { ad ->
            ad is OverlayScreenInterface && ad.getOverlayNativeAdSubType() == fullScreenNativeAdAdSubType
        }
        overlayNative?.let {
            return it as NativeFullScreenAd
        }
        return null
    }

    /**
     * Yields the banner only when its state is LOADED. Expiry is not checked here, so a loaded but
     * expired banner is still returned.
     */
    fun returnNativeBannerIfLoaded(): BaseNativeAd? =
        returnNativeBannerAd()?.let { if (isNativeAdLoaded(it)) it else null }
}
