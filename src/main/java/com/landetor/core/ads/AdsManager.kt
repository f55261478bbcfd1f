/*
 * Decides whether and which ad to show at each trigger point: app entry, screen changes, "set as"
 * actions and app resume. Each trigger runs the same checks in turn: premium state, the
 * remote-config enabled flag, a persisted impression cap (AdsCap) and a time window measured from
 * the last impressions. Loading and showing are passed on to the interstitial, native, app-open,
 * rewarded and banner helpers. Once constructed, the instance registers itself for activity
 * lifecycle callbacks. Pause and resume of MainActivity then drive the app-open ad, but only after
 * initializeAppOpenAd has been called. Native and banner state from the helpers is re-posted into
 * this class's own LiveData.
 */
package com.landetor.core.ads

import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.landetor.core.ads.appopen.AppOpenAdManager
import com.landetor.core.ads.banner.BannerManager
import com.landetor.core.ads.interstitial.BaseInterstitialAd.InterstitialAdType.ON_SCREEN_CHANGE
import com.landetor.core.ads.interstitial.BaseInterstitialAd.InterstitialAdType.ON_SET_AS
import com.landetor.core.ads.interstitial.BaseInterstitialAd.InterstitialAdType.ON_START
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.BaseNativeAd.ListNativeInterface
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdStateChanges
import com.landetor.core.ads.nativeads.BaseNativeAd.OverlayNativeAdSubType
import com.landetor.core.ads.nativeads.NativeAdManager
import com.landetor.core.ads.nativeads.fullscreen.NativeFullScreenAd
import com.landetor.core.ads.nativeads.setas.NativeSetAsBottomAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType.CATEGORY_UNLOCK
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType.ON_RESUME
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType.SCREEN_CHANGE
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType.SET_AS
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

/**
 * The init block casts context to Application to register the lifecycle callbacks, so the context
 * passed in must be the Application itself.
 */
class AdsManager constructor(
    val context: Context,
    private val interstitialHelper: InterstitialHelper,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val appOpenAdManager: AppOpenAdManager,
    private val nativeAdManager: NativeAdManager,
    private val rewordedVideoHelper: RewordedVideoHelper,
    private val inAppHelper: InAppHelper,
    private val utils: Utils,
    private val bannerManager: BannerManager,
    private val sharedPrefsManager: SharedPrefsManager,
    private val appEventsHelper: AppEventsHelper
    ) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds only MainActivity instances, set in onActivityStarted; it is compared there to detect
     * a new MainActivity instance.
     */
    lateinit var lastStartedActivity: Activity
    /**
     * Impression timestamps are epoch milliseconds, and 0 means nothing has been shown yet. With
     * 0, the elapsed time equals the current epoch time, so the matching window check never
     * blocks.
     */
    private var lastImpressionTimeOnEntry: Long = 0
    private var lastImpressionTimeOnScreenChange: Long = 0
    private var lastImpressionTimeOnSetAs: Long = 0
    /**
     * Written only when MainActivity pauses, then read on resume to measure how long the app was
     * away.
     */
    private var pauseTime: Long = 0
    /**
     * Assigned only by initializeAppOpenAd; the resume and pause callbacks check isInitialized
     * before touching it.
     */
    lateinit var adsCapOnAppOpen: AdsCap
    /**
     * Relays nativeAdManager's native ad events to UI observers; filled only from the
     * forever-observer in setUpObserversForNativeAds.
     */
    var nativeAdStateChanges = MutableLiveData<NativeAdStateChanges>()
    var bannerAdStateChanges = MutableLiveData<Boolean>()

    // The same LiveData for the callers that read them with a getter call (the home fragments).
    @JvmName("nativeAdStateChangesByCall") fun getNativeAdStateChanges() = nativeAdStateChanges
    @JvmName("bannerAdStateChangesByCall") fun getBannerAdStateChanges() = bannerAdStateChanges

    /**
     * Stamped when an entry ad is shown and again when the entry sequence finishes. The
     * screen-change window counts from this time, so no screen-change ad shows right after the
     * entry ad.
     */
    private fun SetLastImperessionTimeOnEntry() {
        lastImpressionTimeOnEntry = System.currentTimeMillis()
    }

    /**
     * Called just before an interstitial is shown, and also passed to InterstitialHelper as the
     * callback, so the helper may restamp the time when it calls back.
     */
    fun SetLastImperessionTimeOnScreenChange() {
        lastImpressionTimeOnScreenChange = System.currentTimeMillis()
    }

    /**
     * Same pattern as the screen-change stamp. Its value feeds both the set-as window and the
     * screen-change window.
     */
    fun SetLastImperessionTimeOnSetAs() {
        lastImpressionTimeOnSetAs = System.currentTimeMillis()
    }

    /**
     * Every path through showAdOnEntry ends here, either directly or as the show callback. The
     * true value posted to entryAdFinished tells listeners that the entry ad step is over.
     */
    fun entryAdSequenceFinished() {
        SetLastImperessionTimeOnEntry()
        InterFragmentCommunicationModel.entryAdFinished.postValue(true)
    }

    /**
     * Passed to AdsCap as a function reference, so the cap limit is read from remote config each
     * time AdsCap asks. Two of the capping values need toInt(); the other two are used as they
     * are.
     */
    fun getMaxNumOfImpressions(adCapType: AdCapType): Int {
        return when(adCapType) {
            SCREEN_CHANGE -> remoteConfigHelper.getAdsOnScreenChangeConfiguration().capping.toInt()
            AdCapType.ON_RESUME -> remoteConfigHelper.getAdsOnResumeConfiguration().capping
            CATEGORY_UNLOCK -> remoteConfigHelper.getAdsOnCategoryUnlockConfiguration().capping.toInt()
            AdCapType.SET_AS -> remoteConfigHelper.getAdsOnSetAsConfiguration().capping
        }
    }

    /**
     * The getter ignores the backing field and recomputes on each read. It returns true if the
     * screen-change, set-as, entry or rewarded impression falls within the screen-change
     * frequency, given in seconds. Example: frequency 30 gives a 30000 ms window; a set-as ad
     * shown 10 s ago leaves 10000 < 30000, so the result is blocked.
     */
    var blockOnScreenChangeAdFrequency: Boolean = false
        get() {
            if (System.currentTimeMillis() - lastImpressionTimeOnScreenChange < 1000 *
                remoteConfigHelper.getAdsOnScreenChangeConfiguration().frequency ||

                System.currentTimeMillis() - lastImpressionTimeOnSetAs < 1000 * remoteConfigHelper
                    .getAdsOnScreenChangeConfiguration().frequency ||

                System.currentTimeMillis() - lastImpressionTimeOnEntry < 1000 * remoteConfigHelper
                    .getAdsOnScreenChangeConfiguration().frequency ||

                System.currentTimeMillis() - rewordedVideoHelper.lastImpressionTime < 1000 * remoteConfigHelper
                    .getAdsOnScreenChangeConfiguration().frequency
            )
                return true
            else return false
        }

    /**
     * Looks only at the last set-as impression, measured against the set-as frequency;
     * screen-change and entry ads do not delay set-as ads.
     */
    var blockOnSetAsAdFrequency: Boolean = false
        get() {
            if (System.currentTimeMillis() - lastImpressionTimeOnSetAs < 1000 * remoteConfigHelper
                    .getAdsOnSetAsConfiguration().frequency)
                return true
            else return false
        }

    /**
     * Observed forever, so it runs for as long as the LiveData lives. Turning premium tears down
     * every ad helper, and either state is copied to utils.
     */
    private fun observeUserPremiumState() {
        inAppHelper.isUserPremium.observeForever { isPremium ->
            if (isPremium) {
                AnalyticsLogger.log()
                destroyAdsWhenUserIsSubscribed()
            } else {
                AnalyticsLogger.log()
            }
            utils.setUserIsPremium(isPremium)
        }
    }

    /**
     * Both helper streams are re-posted into this class's LiveData so that UI code only observes
     * AdsManager. List ads also log their position in the list.
     */
    private fun setUpObserversForNativeAds() {
        AnalyticsLogger.log()
        nativeAdManager.nativeAdStateChanges.observeForever { changes ->
            AnalyticsLogger.logState(changes.nativeAd.nativeAdScreenType,
                changes.nativeAdState,
                if (changes.nativeAd is ListNativeInterface) "This is list type native ad and it's position in list is " + (changes.nativeAd as ListNativeInterface).getPositionInList()
                else "and This is list type native")
            // postValue makes the relay work from any thread. Values posted in quick succession
            // before the main thread runs may merge, and then only the last is delivered.
            nativeAdStateChanges.postValue(changes)
        }
        bannerManager.bannerLoadedState.observeForever { isLoaded ->
            bannerAdStateChanges.postValue(isLoaded)
        }
    }

    /**
     * Frequency is in seconds. Example: frequency 5 and a pause that ended 3 s ago gives 3000 <
     * 5000, so the method returns true and the resume ad is skipped.
     */
    private fun wasAppInPauseLessThenMinTime(): Boolean {
        val frequency: Int = remoteConfigHelper.getAdsOnResumeConfiguration().frequency
        return System.currentTimeMillis() - pauseTime < 1000 * frequency
    }

    /**
     * Runs from the premium observer and may also be called directly; it destroys ads in all five
     * helpers.
     */
    fun destroyAdsWhenUserIsSubscribed() {
        nativeAdManager.destroyAd()
        interstitialHelper.destroyAd()
        appOpenAdManager.destroyAd()
        rewordedVideoHelper.destroyAd()
        bannerManager.destroyAd()
    }

    fun returnNativeBannerIfLoaded() : BaseNativeAd? {
        return nativeAdManager.returnNativeBannerIfLoaded()
    }

    /**
     * Check order: premium, enabled flag, impression cap, time window, and only then availability.
     * When no interstitial is loaded, a load starts and the impression is not counted, so a later
     * call can show it.
     */
    fun showAdOnScreenChange() {
        val adsCapOnScreenChange = AdsCap(SCREEN_CHANGE, this::getMaxNumOfImpressions, sharedPrefsManager)
        if (Utils.isUserPremium(context)) return

        if (!remoteConfigHelper.getAdsOnScreenChangeConfiguration().isEnabled) return

        if (!adsCapOnScreenChange.checkIfImpressionIsAllowed()) return

        if (blockOnScreenChangeAdFrequency) return

        if (interstitialHelper.isInterstitialLoaded(ON_SCREEN_CHANGE)) {
            // The cap count, the screenChangeAdShown signal and the timestamp are all recorded
            // before the show call, so they stand even if showing later fails.
            adsCapOnScreenChange.incrementNumberOfImpressions()
            InterFragmentCommunicationModel.screenChangeAdShown.postValue(true)
            SetLastImperessionTimeOnScreenChange()
            interstitialHelper.showInterstitialWithCallback(
                ON_SCREEN_CHANGE,
                AdModuleType.SCREEN_CHANGE,
                this::SetLastImperessionTimeOnScreenChange
            )

        } else {
            interstitialHelper.loadInterstitialAd(ON_SCREEN_CHANGE)
        }
    }

    /**
     * The native full-screen set-as ad is only ever used for RINGTONE_TYPE. Every other module
     * type can only get the interstitial.
     */
    fun showAdOnSetAs(adModuleType: AdModuleType) {
        val adsCapOnSetAs = AdsCap(SET_AS, this::getMaxNumOfImpressions, sharedPrefsManager)
        if (Utils.isUserPremium(context)) return

        if (!remoteConfigHelper.getAdsOnSetAsConfiguration().isEnabled) return

        if (!adsCapOnSetAs.checkIfImpressionIsAllowed()) return

        if (blockOnSetAsAdFrequency) return

        val nativeSetAsBottomAd: NativeSetAsBottomAd? = nativeAdManager.returnBottomSetAsNative()

        // If there is no bottom native, or it is already on screen, it is force-closed and only
        // the interstitial path is tried.
        if (nativeSetAsBottomAd == null || nativeSetAsBottomAd.isVisible()) {
            if (nativeSetAsBottomAd != null)
                nativeSetAsBottomAd.fireForcedAdClosing()
            if (interstitialHelper.isInterstitialLoaded(ON_SET_AS)) {
                adsCapOnSetAs.incrementNumberOfImpressions()
                SetLastImperessionTimeOnSetAs()

                interstitialHelper.showInterstitialWithCallback(
                    ON_SET_AS,
                    adModuleType,
                    this::SetLastImperessionTimeOnSetAs
                )
            } else {
                interstitialHelper.loadInterstitialAd(ON_SET_AS)
            }
        } else {
            // nativeFirst tries the native ad first and then the interstitial. After a native ad
            // is shown, control still reaches the interstitial load below, so an interstitial is
            // prepared for the next time.
            if (remoteConfigHelper.getAdsOnSetAsConfiguration().nativeFirst) {
                if (isNativeAdLoaded(nativeSetAsBottomAd) && adModuleType == AdModuleType.RINGTONE_TYPE) {
                    adsCapOnSetAs.incrementNumberOfImpressions()
                    SetLastImperessionTimeOnSetAs()
                    // Hands over the shared companion parent as it is; that parent is set outside
                    // this class and may still be null.
                    nativeSetAsBottomAd.showFullScreenAd(bottomSetAsNativeParrent)
                } else if (interstitialHelper.isInterstitialLoaded(ON_SET_AS)) {
                    adsCapOnSetAs.incrementNumberOfImpressions()
                    SetLastImperessionTimeOnSetAs()
                    interstitialHelper.showInterstitialWithCallback(
                        ON_SET_AS,
                        adModuleType,
                        this::SetLastImperessionTimeOnSetAs
                    )
                    return
                }
                interstitialHelper.loadInterstitialAd(ON_SET_AS)
            } else {
                // Interstitial first. If none is loaded, a load starts and the native ad is tried
                // in the same call, so a ringtone set-as can still show an ad.
                if (interstitialHelper.isInterstitialLoaded(ON_SET_AS)) {
                    adsCapOnSetAs.incrementNumberOfImpressions()
                    SetLastImperessionTimeOnSetAs()

                    interstitialHelper.showInterstitialWithCallback(
                        ON_SET_AS,
                        adModuleType,
                        this::SetLastImperessionTimeOnSetAs
                    )
                    return
                }
                interstitialHelper.loadInterstitialAd(ON_SET_AS)
                if (isNativeAdLoaded(nativeSetAsBottomAd) && adModuleType == AdModuleType.RINGTONE_TYPE) {
                    adsCapOnSetAs.incrementNumberOfImpressions()
                    SetLastImperessionTimeOnSetAs()
                    nativeSetAsBottomAd.showFullScreenAd(bottomSetAsNativeParrent)
                }
            }
        }
    }

    fun returnBannerViewIfLoaded(): AdView? {
        return bannerManager.returnBannerViewIfLoaded()
    }

    /**
     * The list may hold null entries, exactly as NativeAdManager returns it.
     */
    fun ReturnAllAdsFromType(adScreenType: NativeAdScreenType) :List<BaseNativeAd?> {
        return nativeAdManager.ReturnAllAdsFromType(adScreenType)
    }

    /**
     * This method and the add* methods after it forward straight to NativeAdManager to prepare
     * native ads for one screen each.
     */
    fun addCategoryListAds() {
        nativeAdManager.addCategoryListAds()
    }

    fun addWallpapersListAds() {
        nativeAdManager.addWallpapersListAds()
    }

    fun addLiveWallpapersListAds() {
        nativeAdManager.addLiveWallpapersListAds()
    }

    fun addRingtoneListAds() {
        nativeAdManager.addRingtoneListAds()
    }

    fun addCallScreensListAds() {
        nativeAdManager.addCallScreensListAds()
    }

    fun addWallpaperViewPagerAds() {
        nativeAdManager.addWallpaperViewPagerAds()
    }

    fun addLiveWallpaperViewPagerAds() {
        nativeAdManager.addLiveWallpaperViewPagerAds()
    }

    fun addCallScreensViewPagerAds() {
        nativeAdManager.addCallScreensViewPagerAds()
    }

    fun addFullScreenOnStart() {
        nativeAdManager.addFullScreenOnStart()
    }

    fun addFixBottomAd() {
        nativeAdManager.addFixBottomAd()
    }

    fun addClassicalMusicListAds() {
        nativeAdManager.addClassicalMusicListAds()
    }

    fun addBottomSetAs() {
        nativeAdManager.addBottomSetAs()
    }

    /** Shows the entry ad, trying the fullscreen native ad or the interstitial first as the
     * remote config says, and ends the entry ad sequence when neither can be shown.
     */
    fun showAdOnEntry() {
        // Premium users skip straight to the end of the sequence so that listeners on
        // entryAdFinished are not left waiting.
        if (Utils.isUserPremium(context)) {
            entryAdSequenceFinished()
            return
        }

        val nativeFullScreenAd: NativeFullScreenAd? = nativeAdManager.returnFullScreenNative(
            OverlayNativeAdSubType.FULLSCREEN_ON_START)

        AnalyticsLogger.logEntryAd()
        // The remote config decides which format is tried first. In each order, a missing first
        // choice falls back to the other, and if neither is loaded the sequence finishes.
        if (remoteConfigHelper.getAdsOnStartConfiguration().nativeFirst) {
            AnalyticsLogger.logEntryAd()
            if (nativeFullScreenAd != null && isNativeAdLoaded(nativeFullScreenAd)) {
                // The first-time-user impression event fires only when the stored app entry count
                // is exactly 1.
                if(Utils.getAppEntryNum(context) == 1L) {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true, "ftu2_6_int_imp")
                }
                AnalyticsLogger.logEntryAd()
                SetLastImperessionTimeOnEntry()
                nativeFullScreenAd.showFullScreenAdWithCallback(fullscreenNativeParrent,
                    this::entryAdSequenceFinished)
            } else if (interstitialHelper.isInterstitialLoaded(ON_START)) {
                if(Utils.getAppEntryNum(context) == 1L) {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true, "ftu2_6_int_imp")
                }
                AnalyticsLogger.logEntryAd()
                SetLastImperessionTimeOnEntry()
                interstitialHelper.showInterstitialWithCallback(
                    ON_START,
                    AdModuleType.RINGTONE_TYPE,
                    this::entryAdSequenceFinished
                )
            } else {
                entryAdSequenceFinished()
            }
        } else {
            if (interstitialHelper.isInterstitialLoaded(ON_START)) {
                AnalyticsLogger.logEntryAd()
                if(Utils.getAppEntryNum(context) == 1L) {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true, "ftu2_6_int_imp")
                }
                SetLastImperessionTimeOnEntry()
                interstitialHelper.showInterstitialWithCallback(
                    ON_START,
                    AdModuleType.RINGTONE_TYPE,
                    this::entryAdSequenceFinished
                )
            }

            else if (nativeFullScreenAd != null && isNativeAdLoaded(nativeFullScreenAd)) {
                AnalyticsLogger.logEntryAd()
                if(Utils.getAppEntryNum(context) == 1L) {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true, "ftu2_6_int_imp")
                }
                SetLastImperessionTimeOnEntry()
                nativeFullScreenAd.showFullScreenAdWithCallback(fullscreenNativeParrent,
                    this::entryAdSequenceFinished)
            } else {
                entryAdSequenceFinished()
            }
        }
    }

    /**
     * Loaded state comes from NativeAdManager; this class keeps no state of its own for native
     * ads.
     */
    fun isNativeAdLoaded(nativeAd: BaseNativeAd): Boolean {
        return nativeAdManager.isNativeAdLoaded(nativeAd)
    }

    fun destroyNativeAdsOnSectionChange() {
        nativeAdManager.destroyNativeAdsOnSectionChange()
    }

    /**
     * These load methods pass on unconditionally; any check for an already loaded ad is left to
     * InterstitialHelper.
     */
    fun loadEntryInterstitial() {
        interstitialHelper.loadInterstitialAd(ON_START)
    }

    fun loadScreenChangeInterstitialIfNeeded() {
        interstitialHelper.loadInterstitialAd(ON_SCREEN_CHANGE)
    }

    fun loadSetAsInterstitialIfNeeded() {
        interstitialHelper.loadInterstitialAd(ON_SET_AS)
    }

    fun loadRewardedAd() {
        rewordedVideoHelper.loadRewordedVideo()
    }

    fun loadBannerAd() {
        bannerManager.loadBanner()
    }

    /**
     * Only MainActivity counts, matched by its class name string. Example: premium off, cap set
     * up, paused 10 s with frequency 5, enabled, and under the cap, so the app-open ad shows if it
     * has been fetched.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity") return

        if (Utils.isUserPremium(context)) return

        // Without initializeAppOpenAd there is no app-open cap, so resume ads stay off.
        if (!this::adsCapOnAppOpen.isInitialized) return

        if (wasAppInPauseLessThenMinTime()) return

        if (!remoteConfigHelper.getAdsOnResumeConfiguration().isEnabled) return

        if (!adsCapOnAppOpen.checkIfImpressionIsAllowed()) return

        if (appOpenAdManager.isLoaded()) {
            // The impression is counted before showAd, whatever happens during the show.
            adsCapOnAppOpen.incrementNumberOfImpressions()
            appOpenAdManager.showAd(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Recording the pause time and fetching here lets the app-open ad load while the app is away,
     * ready for the resume check.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity") return

        pauseTime = System.currentTimeMillis()
        if (this::adsCapOnAppOpen.isInitialized) {
            appOpenAdManager.fetchAd()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Repopulates native ads only when a different MainActivity instance starts, for example after
     * the activity is recreated. The first start only records the instance.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity.javaClass.canonicalName != "com.landetor.classes.MainActivity") return

        if (this::lastStartedActivity.isInitialized) {
            if (lastStartedActivity != activity) {
                nativeAdManager.repopulateAdsIfNeeded()
            }
        }
        lastStartedActivity = activity
    }

    /**
     * Turns on the app-open logic in onActivityPaused and onActivityResumed; until it is called,
     * both callbacks skip the app-open steps.
     */
    fun initializeAppOpenAd() {
        adsCapOnAppOpen = AdsCap(ON_RESUME, this::getMaxNumOfImpressions, sharedPrefsManager)
    }

    /**
     * Each entry has a numeric type id and a span that is always the type plus one.
     */
    @Keep
    enum class AdModuleType(val type: Int, val span: Int) {
        RINGTONE_TYPE(0, 1),
        WALLPAPER_TYPE_SET_AS_WLLP(1, 2),
        WALLPAPER_TYPE_SAVE(2, 3),
        WALLPAPER_TYPE_FAVORITE(3, 4),
        CALLSCREEN_TYPE_SET_AS_CALLSCREEN(6, 7),
        LIVEWALLPAPER_TYPE_SET_AS(7, 8),
        CLASSICAL_MUSIC_SET_AS(9, 10),
        SCREEN_CHANGE(11, 12);

        companion object {
            /**
             * Linear search by type id. Ids not listed, such as 4, 5 or 8, throw
             * NoSuchElementException, so the method never actually returns null.
             */
            fun valueOf(type: Int): AdModuleType? {
                for (value: AdModuleType in values()) {
                    if (value.type == type) {
                        return value
                    }
                }
                throw java.util.NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

    /**
     * Companion fields are static, so they are shared by all AdsManager instances. The view
     * parents are set outside this class and read when full-screen natives are shown.
     */
    companion object {
        var bottomSetAsNativeParrent: ViewGroup? = null
        var fullscreenNativeParrent: ViewGroup? = null
        /**
         * Set in init, so it always points to the NativeAdManager of the most recently constructed
         * AdsManager.
         */
        var nativeAdsManagerCompanion: NativeAdManager? = null
        var activity: Activity? = null
    }

    /**
     * The steps run in this order: tag the logger, publish the manager, initialize the Mobile Ads
     * SDK, register the activity callbacks, add the process lifecycle observer, then start the
     * forever-observers. DefaultLifecycleObserver has no overrides here, so that registration
     * keeps its default no-op methods.
     */
    init {
        AnalyticsLogger.tag(AdsManager::class.java.name)
        nativeAdsManagerCompanion = nativeAdManager
        MobileAds.initialize(context) { }
        (context as Application).registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setUpObserversForNativeAds()
        observeUserPremiumState()
    }
}
