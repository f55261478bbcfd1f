/*
 * Runs the entry screen: onInitDependencyInjection fills the service fields from the Hilt entry
 * point, and onInitDataBinding hands three of them to SplashViewModel, so injection has to run
 * first. onViewCreated wires the connectivity and premium observers and the click and back
 * handlers, then calls startEntryAnimation. That method requests the entry interstitial, fades in
 * the content and starts three lifecycle-scoped waits. onSplashFinished closes the splash: it
 * starts remote config, logs the first-entry event, and either shows the entry ad or posts
 * entryAdFinished.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.R
import app.databinding2.EntryFragmentBinding
import kotlinx.coroutines.launch
import listeners.EntryBackCallback
import app.ui.listeners.ClickActionListener
import listeners.EntryObserver
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import viewmodels.SplashViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.network.NetworkService
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.landetor.common.utils.ConnectionLiveData
import com.landetor.common.ui.bindings.setVisible

class EntryActivityFragment : BaseFragment<EntryFragmentBinding, SplashViewModel>(R.layout.fragment_entry_activity) {
    // shared with the host activity
    private val sharedViewModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * When true, onSplashFinished skips the entry ad and posts entryAdFinished directly.
     */
    var adsDisabled = false
    val splashTimeout = 5000L
    /**
     * Starts true and is cleared by onSplashFinished.
     */
    var splashVisible = true

    /**
     * Every lateinit service below is assigned only in onInitDependencyInjection; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var inappHelper: InAppHelper

    lateinit var adsManager: AdsManager

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var networkService: NetworkService

    lateinit var musicService: MusicService

    lateinit var sharedPrefsManager: SharedPrefsManager

    init {
        // Runs on every construction of the fragment, including recreation by the fragment
        // manager, before any lifecycle callback.
        LanguageUtils.initSupportedAppLanguages()
    }

    fun onSplashFinished() {
        splashVisible = false
        // Remote config is fetched once the entry ends; its fetchFinished sets the module graph.
        remoteConfigHelper.initRemoteConfig(requireActivity())
        // The continue-click event is logged only when the stored entry count is exactly 1; any
        // other count skips it.
        val appEntryNum = Utils.getAppEntryNum(requireContext())
        if (appEntryNum == 1L) appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            true,
            "ftu2_5_continue_btn_click"
        )
        // With ads disabled no entry ad is shown, and the skip is recorded on InterFragmentCommunicationModel
        // instead.
        if (!adsDisabled) {
            adsManager.showAdOnEntry()
        } else {
            InterFragmentCommunicationModel.entryAdFinished.postValue(true)
        }
        // Placed after the ad branch so the wrapper is hidden whichever branch ran.
        setVisible(viewBinding.splashWrapper, false)
    }

    override fun onInitDataBinding() {
        // The viewModels() delegate is scoped to this fragment, so the same SplashViewModel
        // instance survives configuration changes.
        val splashViewModel: SplashViewModel by viewModels()
        viewModel = splashViewModel
        splashViewModel.run {
            // Inside run the unqualified names are the view model's, so the this@ qualifier is
            // needed to copy the fragment's injected services; isUserPremium then reads the helper
            // just assigned.
            inAppHelper = this@EntryActivityFragment.inappHelper
            networkService = this@EntryActivityFragment.networkService
            ringtonesRepository = this@EntryActivityFragment.ringtonesRepository
            isUserPremium = inAppHelper.isUserPremium()
        }
    }

    override fun onInitDependencyInjection() {
        // Services come from the application's Hilt entry point, and requireActivity throws if the
        // fragment is not yet attached, so this must run after attachment.
        val appEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEntryPoint.run {
            adsManager = adsManager()
            remoteConfigHelper = remoteConfigHelper()
            musicService = musicService()
            sharedPrefsManager = sharedPrefsManager()
            appEventsHelper = appEventsHelper()
            inappHelper = inAppHelper()
            // this.networkService() calls the entry point's accessor, while the assignment target
            // is the fragment's field.
            networkService = this.networkService()
            ringtonesRepository = ringtonesRepository()
            appEventsHelper.TestLog("EntryPoints.get success for loading fragment")
        }
    }

    fun startEntryAnimation() {
        adsManager.addFullScreenOnStart()
        adsManager.loadEntryInterstitial()
        viewBinding.logoView.visibility = View.INVISIBLE
        viewBinding.progressBar.visibility = View.INVISIBLE
        setVisible(viewBinding.splashWrapper, false)
        viewBinding.contentView.alpha = 0f
        viewBinding.contentView.visibility = View.VISIBLE
        // Content starts fully transparent and fades to opaque over 300 ms; setListener(null)
        // drops any listener left on this view's animator from an earlier animation.
        viewBinding.contentView.animate().alpha(1f).setDuration(300L).setListener(null)

        // Each wait runs in its own coroutine in the fragment's lifecycleScope, so the three run
        // concurrently and are cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            awaitAdsLoaded()
        }

        lifecycleScope.launch {
            awaitPremiumState()
        }

        lifecycleScope.launch {
            awaitSplashTimeout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appEntryNum = Utils.getAppEntryNum(requireContext())
        // The loading-screen event uses the same entry-count check as onSplashFinished, so both
        // first-entry events fire only when the count is 1.
        if (appEntryNum == 1L) appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            true,
            "ftu2_3_loading_scr_imp"
        )

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed even if the fragment lives on.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, EntryObserver(this, 0))

        viewModel.isUserPremium.observe(viewLifecycleOwner, EntryObserver(this, 1))

        viewBinding.logoView.setOnClickListener(ClickActionListener(this, 0))

        viewBinding.splashWrapper.setOnClickListener(ClickActionListener(this, 1))
        viewBinding.continueButton.setOnClickListener(ClickActionListener(this, 2))

        viewBinding.contentView.setOnClickListener(ClickActionListener(this, 3))

        viewBinding.continueButton.setOnClickListener(ClickActionListener(this, 4))

        startEntryAnimation()

        // Registered with viewLifecycleOwner, so the back callback is removed with the view and a
        // recreated view adds a fresh one.
        val onBackPressedCallback = EntryBackCallback(this@EntryActivityFragment)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

}
