/*
 * Dagger module tied to one settings fragment. It builds the settings view model from the injected
 * user settings, utils and in-app helper, and passes that construction through the fragment's
 * viewModel extension.
 */
package com.landetor.classes.di.modules

import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.classes.ui.viewmodel.SettingsViewModel
import com.landetor.common.ui.extensions.viewModel
import com.landetor.core.di.scope.FeatureScope
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils

import dagger.Module
import dagger.Provides

@Module
class SettingsModule(private val settingsFragment: SettingsFragment) {

    /**
     * The feature scope keeps one instance for each component that holds that scope.
     */
    @FeatureScope
    @Provides
    fun provideUserSettingsModel(userSettings: UserSettings, utils: Utils,inAppHelper: InAppHelper
    ): SettingsViewModel {
        return settingsFragment.viewModel {
            SettingsViewModel(userSettings, utils,inAppHelper)
        }
    }
}
