/*
 * Hosts the app's feature modules in one navigation host and ties them to shared app-wide state.
 * attachBaseContext applies the stored language before anything else runs. onCreate restores or
 * loads the last active module, sets the night mode and inflates the layout, then registers
 * observers on shared live data. Those observers drive the header, touch blocking and recreation
 * on language change, and they set the module graph once remote config finishes. After the
 * observers, onCreate may show one subscription-state dialog and then passes the launching intent
 * on. The companion's lastActiveModule feeds both the chosen graph and the header title, and the
 * instance bundle keeps it across recreation, while onPause schedules reminder notifications that
 * onResume cancels again.
 */
package com.landetor.classes

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import base.BaseActivity
import com.appsflyer.AppsFlyerLib
import com.landetor.classes.notifications.NotificationType
import app.main.callbacks.NavEventObserver
import app.main.callbacks.MainClickListener
import app.main.callbacks.MainCallbacks
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.inapp.UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_CANCELED
import com.landetor.core.inapp.UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_IN_GRACE_PERIOD
import com.landetor.core.inapp.UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_ON_HOLD
import com.landetor.core.inapp.UtilsSubscriptions.SubscriptionState.SUBSCRIPTION_RECOVERED
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.LastActiveModule.CALL_SCREEN_MODULE
import com.landetor.core.utils.LastActiveModule.CLASSICAL_MUSIC
import com.landetor.core.utils.LastActiveModule.LIVE_WALLPAPER_MODULE
import com.landetor.core.utils.LastActiveModule.RINGTONE_MODULE
import com.landetor.core.utils.LastActiveModule.WALLPAPER_MODULE
import com.landetor.core.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding2.FeatureModulesBindingBase
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.Job
import com.landetor.common.utils.ConnectionLiveData
import logging.AnalyticsLogger
import androidx.navigation.Navigation
import com.landetor.classes.notifications.NotificationsManager
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import java.util.Calendar
import java.util.Locale

class MainActivity : BaseActivity(1) {

    /**
     * Activity-scoped view model, created lazily on first access; its dialogEvents and
     * navDrawerVisible streams are observed in onCreate, while the other streams are read through
     * the class's static members.
     */
    private val viewModel: InterFragmentCommunicationModel by viewModels()

    /**
     * Same object as NavigationStateManager.navigationState, so a write here reaches every other
     * observer of that manager, and theirs reach this activity.
     */
    private val navigationState: MutableLiveData<NavigationState> = NavigationStateManager.navigationState

    /**
     * Apps main, single activity
     * host for modules:
     * - Ringtones
     * - Wallpapers
     * - CallScreen
     * - Classical Music
     */

    lateinit var binding: FeatureModulesBindingBase

    /**
     * Each lateinit service below must hold a value before onCreate reaches it (utils,
     * remoteConfigHelper, inAppHelper, musicServiceConnection, sharedPrefsManager,
     * utilsSubscriptions and notificationManager are all read there); otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appEventsHelper: AppEventsHelper

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var userSettings: UserSettings

    lateinit var sharedPrefsManager: SharedPrefsManager

    /**
     * Shared with NavigationStateManager; its value decides touchEnabled through
     * onUserInteractionStateChanged.
     */
    val userInteractionState: MutableLiveData<UserInteractionEnabledState> = NavigationStateManager.userInteractionState

    lateinit var utilsSubscriptions: UtilsSubscriptions
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var utils: Utils

    lateinit var adsManager: AdsManager
    lateinit var inAppHelper: InAppHelper
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var classicalMusicRepository: ClassicalMusicRepository
    lateinit var notificationManager: NotificationsManager

    lateinit var permissionsManager: PermissionsManager

    /**
     * Bundle key under which onSaveInstanceState stores lastActiveModule and onCreate reads it
     * back after recreation.
     */
    private val lastActiveModuleKey = "last_active_module_key"
    private val tutorialPopUpShownCountKey = "TUTORIAL_POP_UP_SHOWN_COUNT_PREFS_KEY"
    val autoNavDrawerCountKey = "AUTO_NAV_DRAWER_COUNT_PREFS_KEY"

    /**
     * Gates both dispatchTouchEvent and onBackPressed; it changes only when userInteractionState
     * emits.
     */
    private var touchEnabled: Boolean = true

    /** Makes the module graph be set only once. */
    private var graphShown: Boolean = false

    /**
     * Each dialog reference is kept so that its dismiss listener can clear it back to null once
     * the dialog closes.
     */
    private var onHoldDialog: AlertDialog? = null
    private var gracePeriodDialog: AlertDialog? = null
    var subscriptionRecoveredDialog: AlertDialog? = null
    private var subscriptionCancelDialog: AlertDialog? = null

    override fun attachBaseContext(base: Context?) {
        //get language from prefs and put it back
        val sharedPreferences = base!!.getSharedPreferences(base.packageName, 0)
        val defaultLanguage = Utils.GetCurrentLocale(base)

        // The stored choice wins whenever the key exists; only when it is absent does the current
        // locale reported by Utils apply.
        val userPickedLanguage = if (sharedPreferences.contains("CHOSEN_LANGUAGE_KEY")) {
            sharedPreferences.getString("CHOSEN_LANGUAGE_KEY", "en").toString()
        } else defaultLanguage

        val locale = Locale(userPickedLanguage)
        val configuration = base.resources.configuration
        // Replacing the locale list before creating the configuration context makes every resource
        // lookup in this activity use the chosen language; a recreate() repeats this step with the
        // newly stored value.
        configuration.setLocales(LocaleList(locale))
        val context = base.createConfigurationContext(configuration)
        super.attachBaseContext(ContextWrapper(context))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super drops the whole event, so no view in the window
        // receives touches while interaction is disabled.
        return if (touchEnabled) super.dispatchTouchEvent(ev) else false
    }

    /**
     * Sets the feature module graph, with the start destination chosen by the last active module.
     *
     * By default set as navgraph Ringtone Module graph
     *
     * List of possible navigation graphs :
     * - Ringtone Module graph
     * - Wallpapers Module graph
     * - Callscreen Module Graph
     * - Classical Music Module Graph
     */
    fun navigateToModuleGraph() {

        /** Do not navigate second time. */
        if (graphShown) {
            return
        }
        graphShown = true

        // The ringtone start destination is set first so that any module outside the four cases
        // below keeps it as the default.
        val navHost = Navigation.findNavController(this, R.id.nav_host_fragment)
        val graph =
            navHost.navInflater.inflate(R.navigation.feature_module_fragments)
        graph.setStartDestination(R.id.ringtone_fragment)

        // LIVE_WALLPAPER_MODULE and any other value fall through to the else branch, leaving the
        // ringtone start destination; for example, a stored WALLPAPER_MODULE opens
        // wallpapers_fragment first.
        when (lastActiveModule) {
            RINGTONE_MODULE -> {
                graph.setStartDestination(R.id.ringtone_fragment)
            }
            WALLPAPER_MODULE -> {
                graph.setStartDestination(R.id.wallpapers_fragment)
            }
            CALL_SCREEN_MODULE -> {
                graph.setStartDestination(R.id.callscreen_fragment)
            }
            CLASSICAL_MUSIC -> {
                graph.setStartDestination(R.id.classical_music_fragment)
            }
            else -> {
                /** nothing */
            }
        }

        // Setting the graph with null arguments replaces whatever graph the host held; graphShown
        // above already blocks a second call, so the back stack is not reset later.
        val feedModuleNavController = Navigation.findNavController(this, R.id.nav_host_fragment)
        feedModuleNavController.setGraph(graph, null)
    }

    /**
     * lastActiveModule is a static field, so every instance in the process shares it and it
     * outlives a recreate; onSaveInstanceState also writes it into the bundle in case the process
     * dies.
     */
    companion object {

        /**
         * holds information about last active module
         */
        @JvmField
        var lastActiveModule = RINGTONE_MODULE
    }


    /**
     * Maps the shared lastActiveModule to its header string; unlike navigateToModuleGraph it has a
     * live-wallpaper case, and any unknown value falls back to the home title.
     */
    fun getModuleTitle(): String {
        return when (lastActiveModule) {
            RINGTONE_MODULE -> {
                resources.getString(R.string.home_feature_module_title)
            }
            WALLPAPER_MODULE -> {
                resources.getString(R.string.wallpapers_feature_module_title)
            }
            CALL_SCREEN_MODULE -> {
                resources.getString(R.string.callscreen_feature_module_title)
            }
            CLASSICAL_MUSIC -> {
                resources.getString(R.string.classical_music_feature_module_title)
            }
            LIVE_WALLPAPER_MODULE -> {
                resources.getString(R.string.live_wallpaper_title)
            }
            else -> {
                resources.getString(R.string.home_feature_module_title)
            }
        }
    }

    /**
     * Hides both overlays together; the hideTutorialEvent observer and the back-press path for a
     * visible tutorial popup both use it.
     */
    fun hideOverlayViews() {
        binding.navLayout.visibility = View.GONE
        binding.sectionTutorialPopup.visibility = View.GONE
    }

    /**
     * An ACTION_VIEW intent on the web URL opens in whichever app handles it; if none can, the
     * exception is caught and the same intent is tried once more, with any second failure ignored.
     */
    fun openPaymentMethods() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/paymentmethods")
            startActivity(intent)
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/paymentmethods"))
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Tries the store app first by pinning its package with a market: URI; if that app is missing
     * the start fails, and the fallback below drops the package so any browser can open the web
     * page.
     */
    fun openStorePage() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.data = Uri.parse("market://details?id=com.example.soundbox")
            startActivity(intent)
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.soundbox")
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only NoButtonInHeader hides the back button; every other state shows it.
     */
    private fun onNavigationStateChanged(state: NavigationState) {
        binding.headerBinding.backButton.visibility =
            if (state is NavigationState.NoButtonInHeader) View.GONE else View.VISIBLE
    }

    /**
     * Any state other than EnabledUserInteraction blocks both touches and back presses.
     */
    private fun onUserInteractionStateChanged(state: UserInteractionEnabledState) {
        touchEnabled = state is UserInteractionEnabledState.EnabledUserInteraction
    }

    /**
     * The observer in onCreate ignores the emitted value and always passes true, so every language
     * emission recreates the activity, which then runs attachBaseContext again with the stored
     * language.
     */
    private fun onUserLanguageChanged(changed: Boolean) {
        if (changed) recreate()
    }

    /**
     * Only a true value sets the graph; the graphShown guard makes repeated true emissions
     * harmless.
     */
    private fun remoteConfigFetchFinished(finished: Boolean) {
        if (finished) navigateToModuleGraph()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order below matters: the module must be restored before the title and graph read it,
        // night mode is set before the layout is inflated, and binding must exist before any
        // observer touches it.
        super.onCreate(savedInstanceState)

        AppsFlyerLib.getInstance().start(this)

        //Restore last active module
        if (savedInstanceState != null) {
            // After recreation, input is switched back on, so a disabled state from before the
            // restart cannot leave the screen frozen.
            lastActiveModule = savedInstanceState.getSerializable(lastActiveModuleKey) as LastActiveModule
            userInteractionState.value =
                UserInteractionEnabledState.EnabledUserInteraction
        } else {
            // A fresh start reads the stored module, counts one more app entry and records the
            // first-entry time; a recreation skips all three so it is not counted as a new entry.
            lastActiveModule = utils.returnLastActiveModule()
            Utils.incrementAppEntryNum(this)
            utils.setTimeOfFirstEntry(this)
        }

        //reset single wallpaper fragment flag
        Utils.singleWallpaperFragmentWasActive = false

        /** set activity for Ads */
        AdsManager.activity = this

        ConnectionLiveData(this).observe(this, NavEventObserver(this, 0))

        //set theme (system, dark or light)
        val systemTheme = UserSettings.GetUserActiveTheme(this)

        // SystemDefault follows the device, Dark forces night mode, and any other value forces day
        // mode.
        when (systemTheme) {
            UserSettings.SystemThemeType.SystemDefault -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            UserSettings.SystemThemeType.Dark -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
            else -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }

        binding = FeatureModulesBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsLogger.logScreenViewEvent("main_act_tag")

        // Set before the observer below is registered, so the header's back button starts hidden.
        navigationState.value =
            NavigationState.NoButtonInHeader

        AdsManager.fullscreenNativeParrent = (findViewById<ViewGroup>(R.id.main_activity_fullscreen_background_native_ad_container)) // to be fullscreen wrapper
        AdsManager.bottomSetAsNativeParrent = (findViewById<ViewGroup>(R.id.setAsNativeContainerHora)) // to be "set ringtone as".. wrapper

        // Each observe call binds to this activity's lifecycle, so handlers run only while it is
        // started and are dropped when it is destroyed.
        observe(navigationState, this::onNavigationStateChanged)
        observe(userInteractionState, this::onUserInteractionStateChanged)
        observe(UserSettings.userLanguageSelectionLiveData) { onUserLanguageChanged(true) }
        // This is the first of three observers on fetchFinished; this one sets the module graph
        // once the fetch reports true.
        observe(remoteConfigHelper.fetchFinished, this::remoteConfigFetchFinished)

        observe(inAppHelper.isUserPremium, MainCallbacks(this, 7))

        observe(musicServiceConnection.playbackState, MainCallbacks(this, 8))

        observe(musicServiceConnection.nowPlaying, MainCallbacks(this, 9))

        // the still-listening dialog and the Wikipedia dialog
        observe(InterFragmentCommunicationModel.stillListeningTimeout, MainCallbacks(this, 3))
        observe(InterFragmentCommunicationModel.wikipediaLinkEvent, MainCallbacks(this, 4))

        // Both the header back button and actionButton go through onBackPressed, so they obey the
        // same touch gating and overlay handling as the system back key.
        binding.headerBinding.backButton.setOnClickListener {

            onBackPressed()

        }


        // the header's settings button
        binding.headerBinding.root.findViewById<View>(R.id.headerButton).setOnClickListener(MainClickListener(this, 1))

        binding.actionButton.setOnClickListener {

            onBackPressed()

        }

        // section switches from the section chooser, and the dialogs and effects the modules post
        InterFragmentCommunicationModel.moduleSwitchRequests.observe(this, NavEventObserver(this, 1))
        viewModel.dialogEvents.observe(this, NavEventObserver(this, 2))

        // the entry screen finished: first-run start, module graph, notification permission
        observe(InterFragmentCommunicationModel.entryAdFinished, MainCallbacks(this, 0))

        // Can fire before or after the remote-config path; whichever comes first sets the graph,
        // and the later call returns at the guard.
        observe(InterFragmentCommunicationModel.navigateToModuleEvent) {
            navigateToModuleGraph()
        }

        observe(InterFragmentCommunicationModel.hideTutorialEvent) {
            hideOverlayViews()
        }

        observe(InterFragmentCommunicationModel.openPaymentMethodsEvent) {
            openPaymentMethods()
        }

        observe(InterFragmentCommunicationModel.openStorePageEvent) {
            openStorePage()
        }

        // Reapplies the title from lastActiveModule, so whoever changes the module must update
        // that field before posting this event.
        observe(InterFragmentCommunicationModel.moduleTitleChanged) {
            binding.headerBinding.labelText.text = getModuleTitle()
        }

        observe(InterFragmentCommunicationModel.sectionChooserEvent, MainCallbacks(this, 5))
        // back on a section's first screen opens the chooser; a second back there leaves the app
        observe(InterFragmentCommunicationModel.backPressed) { binding.sectionChooser.showSections(true) }

        // Any emission shows the tutorial popup; the value itself is not checked.
        InterFragmentCommunicationModel.tutorialPopupVisible.observe(this) {
            binding.sectionTutorialPopup.visibility = View.VISIBLE
        }

        viewModel.navDrawerVisible.observe(this) {
            binding.navLayout.visibility = View.VISIBLE
        }

        // Sets the title immediately from the restored or stored module, before remote config has
        // reported anything.
        binding.headerBinding.labelText.text = getModuleTitle()
        binding.titleText.text = resources.getString(R.string.clear_recent_actions)
        /** touches on the nav layout are consumed by it */
        binding.navLayout.setOnTouchListener { _, _ ->
            true
        }

        // The empty-string default matches none of the states below, so no subscription dialog
        // appears when nothing is stored.
        val subsStateFromFirebase =
            sharedPrefsManager.sharedPreferences.getString("CURRENT_SUBS_STATE_PREFS_KEY", "").toString()

        // The branches form one else-if chain, so at most one subscription dialog is shown per
        // onCreate; each dialog is marked shown right after show() so later launches skip it while
        // that flag holds.
        if (subsStateFromFirebase == SUBSCRIPTION_CANCELED.value.toString()) {

            if (!utilsSubscriptions.isSubscriptionCancelShown()) {

                val idOfCurrentSub =
                    sharedPrefsManager.sharedPreferences.getString("CURRENT_SUBS_ID_PREFS_KEY", "default")
                        .toString()

                // The renewal date for the stored subscription id is placed, wrapped in a red font
                // tag, at the end of the message that Html.fromHtml renders.
                val data =
                    utilsSubscriptions.getSubscriptionRenewingDate(
                        idOfCurrentSub
                    ) //formated data

                val linkToCheckPayment =
                    "https://play.google.com/store/account/subscriptions?sku=${idOfCurrentSub}&package=com.example.soundbox"

                val subscriptionExpiredLongText =
                    getString(R.string.warning_dialog_message_expired_subscription) +
                        System.getProperty("line.separator") +
                        "<font color='red'>$data</font>."

                // The builder's dismiss listener is replaced by the one set after create(), since
                // a dialog keeps only one dismiss listener.
                subscriptionCancelDialog = MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.payment_failed_dialog_title)
                    .setMessage(Html.fromHtml(subscriptionExpiredLongText))
                    .setPositiveButton(
                        R.string.open
                    ) { _, _ -> openPaymentMethods() }
                    .setNegativeButton(
                        R.string.close, null
                    )
                    .setOnDismissListener {
                        AppEventsHelper.logViewedPaymentDialog(
                            this,
                            AppEventsHelper.PAYMENT_CANCELED_DIALOG
                        )
                    }
                    .setCancelable(true)
                    .create()

                // Replacing the positive button's click handler on show means a tap opens the
                // subscriptions page for the stored id instead of running the builder's handler,
                // and the dialog does not dismiss itself on that tap.
                subscriptionCancelDialog?.setOnShowListener {
                    subscriptionCancelDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                        try {
                            val intent =
                                Intent(Intent.ACTION_VIEW).setData(Uri.parse(linkToCheckPayment))
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Logs the view once on dismissal and releases the reference.
                subscriptionCancelDialog?.setOnDismissListener {
                    AppEventsHelper.logViewedPaymentDialog(
                        this,
                        AppEventsHelper.PAYMENT_CANCELED_DIALOG
                    )
                    subscriptionCancelDialog = null
                }
                subscriptionCancelDialog?.show()
                // Marked before any user response, so the flag is set even if the dialog is closed
                // at once.
                utilsSubscriptions.setSubscriptionCancelDialogShown()

            }

        } else {
            /**
             * else check if time for showing SUBSCRIPTION RECOVERED is in range.
             * If it is in range and also if SUBSCRIPTION RECOVERED wasnt already shown - then show SUBSCRIPTION RECOVERED pop up.
             */
            if (subsStateFromFirebase == SUBSCRIPTION_RECOVERED.value.toString()) {

                // Unlike the other states, this one also needs the recovered-dialog time window to
                // be open, and both checks must pass.
                if (utilsSubscriptions.isTimeForShowingSubscriptionRecoveredDialog() && !utilsSubscriptions.isSubscriptionRecoveresShown()) {
                    subscriptionRecoveredDialog = MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.subscription_recovered_title)
                        .setMessage(R.string.subscription_recovered_message)
                        .setIcon(R.drawable.customer_support)
                        .setNegativeButton(
                            R.string.ok, null
                        )
                        .setCancelable(true)
                        .create()

                    subscriptionRecoveredDialog?.setOnShowListener {
                    }
                    subscriptionRecoveredDialog?.setOnDismissListener {
                        subscriptionRecoveredDialog = null
                    }
                    subscriptionRecoveredDialog?.show()
                    utilsSubscriptions.setSubscriptionRecoveredDialogShown()

                }
            }
            /**
             * else check if subscription is in grace period
             * If it is in grace period, show grace period pop up (instruction on changing payment method)
             */
            else if (subsStateFromFirebase == SUBSCRIPTION_IN_GRACE_PERIOD.value.toString()) {
                // The grace-period and on-hold branches mirror each other: the open button calls
                // openPaymentMethods, and the dismiss listener set after create() logs the
                // matching dialog type and clears the field.
                if (!utilsSubscriptions.isSubscriptionGracePeriodShown()) {
                    gracePeriodDialog = MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.subscription_payment_method_changed_title)
                        .setMessage(R.string.subscription_payment_method_changed_message)
                        .setIcon(R.drawable.google_play_logo)
                        .setPositiveButton(
                            R.string.open
                        ) { _, _ -> openPaymentMethods() }
                        .setNegativeButton(
                            R.string.dismiss, null
                        )
                        .setOnDismissListener {
                            AppEventsHelper.logViewedPaymentDialog(
                                this,
                                AppEventsHelper.SUBSCRIPTION_GRACE_PERIOD_DIALOG
                            )
                        }
                        .setCancelable(true)
                        .create()

                    gracePeriodDialog?.setOnShowListener {
                    }
                    // Overrides the builder's dismiss listener, so the grace-period view is logged
                    // only once per dismissal.
                    gracePeriodDialog?.setOnDismissListener {
                        AppEventsHelper.logViewedPaymentDialog(
                            this,
                            AppEventsHelper.SUBSCRIPTION_GRACE_PERIOD_DIALOG
                        )
                        gracePeriodDialog = null
                    }
                    gracePeriodDialog?.show()
                    utilsSubscriptions.setSubscriptionGracePeriodDialogShown()

                }
            }
            /**
             * else check if subscription is on hold
             * if hold
             * show pop up with instruction
             */
            else if (subsStateFromFirebase == SUBSCRIPTION_ON_HOLD.value.toString()) {
                // Only reached when the stored state is none of cancelled, recovered or grace
                // period.
                if (!utilsSubscriptions.isSubscriptionOnHoldShown()) {
                    onHoldDialog = MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.subscription_on_hold_title)
                        .setMessage(R.string.subscription_on_hold_message)
                        .setIcon(R.drawable.credit_card)
                        .setPositiveButton(
                            R.string.open
                        ) { _, _ -> openPaymentMethods() }
                        .setNegativeButton(
                            R.string.dismiss, null
                        )
                        .setOnDismissListener {
                            AppEventsHelper.logViewedPaymentDialog(
                                this,
                                AppEventsHelper.SUBSCRIPTION_ON_HOLD_DIALOG
                            )
                        }
                        .setCancelable(true)
                        .create()

                    onHoldDialog?.setOnShowListener {
                    }
                    onHoldDialog?.setOnDismissListener {
                        AppEventsHelper.logViewedPaymentDialog(
                            this,
                            AppEventsHelper.SUBSCRIPTION_ON_HOLD_DIALOG
                        )
                        onHoldDialog = null
                    }
                    onHoldDialog?.show()
                    utilsSubscriptions.setSubscriptionOnHoldDialogShown()

                }
            }
        }

        // Runs on every emission, true or false, and updates the title and trims the cache using
        // the remote cap.
        observe(remoteConfigHelper.fetchFinished) {
            binding.headerBinding.labelText.text = getModuleTitle()
            // the cache cap and the LTV alarm's time come from remote config
            Utils.checkAndClearCacheMemory(this, remoteConfigHelper.maxCacheValue)
        }
        observe(remoteConfigHelper.fetchFinished, MainCallbacks(this, 6))

        //after all observing, handle the intent that opened the activity
        notificationManager.processIntentForMainActivity(intent)
    }

    /**
     * Passes the new intent to the notification manager.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationManager.processIntentForMainActivity(intent)
    }

    /**
     * When the activity is finishing, reset the view model state and notify the music transport controls.
     */
    override fun onDestroy() {
        super.onDestroy()

        // isFinishing separates a real exit from a configuration change, so a rotation neither
        // marks the app inactive nor stops playback.
        if (isFinishing) {
            InterFragmentCommunicationModel.appActive.value = false
            musicServiceConnection.transportController?.stop()
        }
    }

    /**
     * schedules notifications when the user leaves the app
     */
    override fun onPause() {
        super.onPause()
        utils.pause()
        utilsSubscriptions.setTimeWhenUserLeaveTheApp()
        val manager = notificationManager
        // Nothing is scheduled unless notifications are on in the user settings and posting
        // notifications is allowed.
        if (manager.userSettings.notificationsON) {
            if (manager.permissionsManager.isPostNotificationAllowed(this)) {
                val preferences = manager.sharedPreferences
                // The preference flag limits the 24-hour notification to one scheduling, and it is
                // set before the weekday check.
                if (!preferences.getBoolean("TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY", false)) {
                    preferences.edit().putBoolean("TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY", true).apply()
                    // Example: on Tuesday at 20:00, DAY_OF_WEEK is 3, which is below THURSDAY (5),
                    // so the notification is set for Wednesday at 20:00; on Friday (6) the second
                    // test passes and it lands on Saturday.
                    val calendar = Calendar.getInstance()
                    // no twenty four hour notification is scheduled on Thursday
                    if (calendar.get(Calendar.DAY_OF_WEEK) < Calendar.THURSDAY || calendar.get(Calendar.DAY_OF_WEEK) >= Calendar.FRIDAY) {
                        calendar.add(Calendar.HOUR, 24)
                        manager.scheduleLocalNotification(calendar, NotificationType.TWENTY_FOUR_HOUR.id, null)
                    }
                }
                // This runs on every qualifying pause, with no once-only flag, and targets 48
                // hours from now. For example, a pause on Monday at 10:00 targets Wednesday at
                // 10:00. It carries the first category to unlock (none: nothing is scheduled).
                // The launch uses GlobalScope on the IO dispatcher, so the scheduling is not tied
                // to this activity's lifecycle and can still run after the activity is destroyed.
                manager.schedulePremiumCatNotif()
                // The Friday and Saturday reminders are requested on every qualifying pause, like
                // the premium-category one above.
                manager.scheduleFridayNotif()
                manager.scheduleSaturdayNotif(manager.context)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        inAppHelper.onResume()
        utils.resume()

        // cancel possible "go pro with music service" notification.
        (notificationManager.context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
            NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id
        )
        (notificationManager.context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
            NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id
        )

        // cancel scheduled notifications
        notificationManager.unScheduleLocalNotification(NotificationType.TWENTY_FOUR_HOUR.id)
        // These four are the same types onPause can schedule, so returning to the app clears any
        // pending reminder; only the 24-hour one is guarded by a stored flag when scheduled again.
        notificationManager.unScheduleLocalNotification(NotificationType.PREMIUM_CATEGORY.id)
        notificationManager.unScheduleLocalNotification(NotificationType.SATURDAY.id)
        notificationManager.unScheduleLocalNotification(NotificationType.FRIDAY.id)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Paired with the restore step in onCreate, which casts the stored value back to
        // LastActiveModule.
        outState.putSerializable(lastActiveModuleKey, lastActiveModule)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {

        /** Ignore back presses while touch input is disabled */
        if (!touchEnabled) return
        // Checks run in priority order: section chooser, then tutorial popup, then a fullscreen
        // native ad, and only then the default back behaviour.
        if (binding.sectionChooser.visibility == View.VISIBLE) {

            binding.sectionChooser.logSectionChosen("ringtones_back")
            // When the chooser was opened by an earlier back press, this second press finishes the
            // activity; otherwise the chooser is only hidden.
            if (binding.sectionChooser.onBackPressedActivatedChooser) {
                finish()
            } else {
                binding.sectionChooser.hideSectionsWithAnimation()
            }
        } else if (binding.sectionTutorialPopup.visibility == View.VISIBLE) {
            // Hiding both overlays also hides the nav layout, so a single press clears everything
            // that covers the module.
            hideOverlayViews()
        } else {
            // check if native fullscreen shows, if so hide and not behave like the back button
            if (AdsManager.nativeAdsManagerCompanion != null) {
                // If the ad manager reports it hid an overlay, the press is used up; any exception
                // there is ignored and the default back behaviour runs.
                try {
                    if (AdsManager.nativeAdsManagerCompanion!!.HideOverlayNativeIfNeeded()) return
                } catch (e: Exception) {
                }
            }
            super.onBackPressed()
        }
    }


    var connectionDialog: AlertDialog? = null

    /**
     * Starts as an empty lambda, so calling it before anything is assigned does nothing.
     */
    var onConnected: () -> Unit = {}

    var exitDialog: AlertDialog? = null
    var loadingJob: Job? = null
}
