/*
 * Builds the settings screen on SettingsViewModel. Injection supplies the user settings, utilities
 * and remote config; data binding copies them into the view model; onViewCreated then sets the
 * navigation state, the initial switch and label values, and one click listener per row. Two
 * observers keep the screen current: the theme selection LiveData, and
 * UserSettings.clearCacheRefresher, which refreshes the cache-size label. The companion flag
 * settingsVisible is cleared when the fragment is destroyed.
 */
package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classes.R
import app.databinding2.SettingsBindingBase
import common.FragmentFunctionReference
import app.observers.SettingsObserver
import listeners.SettingsClickListener
import app.ui.listeners.SettingsSwitchListener
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import logging.AnalyticsLogger
import com.landetor.classes.ui.viewmodel.SettingsViewModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.classes.BaseApplication
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

class SettingsFragment : BaseFragment<SettingsBindingBase, SettingsViewModel>(R.layout.fragment_settings) {

    init {
        // Runs on each construction of the fragment, before injection or any lifecycle callback.
        AnalyticsLogger.initialize()
    }

    // shared with the host activity
    private val sharedViewModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * The three lateinit services are set only in onInitDependencyInjection and are read from
     * onInitDataBinding onward.
     */
    lateinit var userSettings: UserSettings

    lateinit var utils: Utils

    lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onInitDataBinding() {
        val settingsViewModel: SettingsViewModel by viewModels()
        settingsViewModel.run {
            this.userSettings = this@SettingsFragment.userSettings
            this.utils = this@SettingsFragment.utils
            // The view model receives the preferences' own LiveData instance, so the fragment and
            // the preferences share one object.
            this.userThemeSelection = settingsViewModel.preferences().UserThemeSelectionLiveData
            viewModel = this
        }
        viewBinding.themeLayout.setOnClickListener(SettingsClickListener(this, 3))
        // Visibility is decided here, at binding time, from the current consent form and remote
        // config flag.
        updateRevokeGdprButton()
    }

    fun updateRevokeGdprButton() {
        val consentForm = BaseApplication.consentForm
        val isRevokeGdprSettingsBtnRequired = remoteConfigHelper.isRevokeGdprSettingsBtnRequired()
        // themeLayout is shown only when a consent form exists and remote config requires the
        // revoke button. If either is missing, GONE hides it and also removes its space from the
        // layout.
        if (BaseApplication.consentForm != null && isRevokeGdprSettingsBtnRequired) {
            viewBinding.themeLayout.visibility = View.VISIBLE
        } else {
            viewBinding.themeLayout.visibility = View.GONE
        }
    }

    override fun onInitDependencyInjection() {
        val appEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEntryPoint.run {
            userSettings = userSettings()
            utils = utils()
            remoteConfigHelper = remoteConfigHelper()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
        // LiveData keeps the latest value, so the theme observer registered below still receives
        // this posted value.
        viewModel.userThemeSelection.postValue(UserSettings.GetUserActiveTheme(requireContext()))

        viewBinding.actionButton.setOnClickListener(SettingsClickListener(this, 0))

        // Each switch gets its stored state before its change listener is attached, so setting
        // isChecked here does not trigger the listener.
        viewBinding.vibrationSwitch.isChecked = viewModel.preferences().notificationsON

        viewBinding.vibrationSwitch.setOnCheckedChangeListener(SettingsSwitchListener(this, 0))

        viewBinding.notificationSwitch.isChecked = viewModel.preferences().csDefaultContactPhotoON

        viewBinding.notificationSwitch.setOnCheckedChangeListener(SettingsSwitchListener(this, 1))

        run {
            // The reference names refreshClearCacheLabel and its Boolean-parameter signature as
            // strings, so any rename or signature change to that method has to be mirrored here.
            this@SettingsFragment.observe(
                UserSettings.clearCacheRefresher,
                FragmentFunctionReference(
                    1, this@SettingsFragment, SettingsFragment::class.java,
                    "refreshClearCacheLabel", "refreshClearCacheLabel(Z)V", 0, 4
                )
            )
        }

        // Bound to viewLifecycleOwner, so the theme observer is removed when the view is
        // destroyed.
        viewModel.userThemeSelection.observe(viewLifecycleOwner, SettingsObserver(this@SettingsFragment, 1))

        viewBinding.footerLayout.setOnClickListener(SettingsClickListener(this, 6))
        viewBinding.languageLayout.setOnClickListener(SettingsClickListener(this, 7))
        viewBinding.summaryText.text = getString(R.string.settings_privacy_policy_summary)
        // The cache-size label is read once here and refreshed only through
        // refreshClearCacheLabel.
        viewBinding.subtitleText.text = Utils.returnCurrentCacheSizeLabel(requireContext())
        viewBinding.headerLayout.setOnClickListener(SettingsClickListener(this, 8))
        viewBinding.titleText.text = "13.4.3"
        viewBinding.feedbackLayout.setOnClickListener(SettingsClickListener(this, 9))
        viewBinding.privacyLayout.setOnClickListener(SettingsClickListener(this, 1))
        viewBinding.soundLayout.setOnClickListener(SettingsClickListener(this, 2))
        viewBinding.aboutLayout.setOnClickListener(SettingsClickListener(this, 4))
        viewBinding.logoutLayout.setOnClickListener(SettingsClickListener(this, 5))
    }

    /** The cache was cleared (UserSettings.clearCacheRefresher): show the new size. */
    fun refreshClearCacheLabel(refresh: Boolean) {
        // Each emission recomputes the label from the current cache size, whatever the flag's
        // value.
        viewBinding.subtitleText.text = Utils.returnCurrentCacheSizeLabel(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared when the fragment itself is destroyed, not when only its view is.
        settingsVisible = false
    }

    companion object {
        /**
         * Shared by all instances through the companion object, and resets to false when the
         * process restarts.
         */
        var settingsVisible = false
    }
}
