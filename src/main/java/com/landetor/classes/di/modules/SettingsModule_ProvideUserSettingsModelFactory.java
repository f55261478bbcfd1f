/*
 * Turns the settings module's view model method into a provider. It stores the module and three
 * dependency providers, and on each get resolves them and passes them to the module. The static
 * create builds a factory instance. The static provideUserSettingsModel calls the module directly
 * with already resolved values.
 */
package com.landetor.classes.di.modules;

import com.landetor.classes.ui.viewmodel.SettingsViewModel;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideUserSettingsModelFactory implements Factory<SettingsViewModel> {
  private final SettingsModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  public SettingsModule_ProvideUserSettingsModelFactory(SettingsModule module,
      Provider<UserSettings> userSettingsProvider, Provider<Utils> utilsProvider,
      Provider<InAppHelper> inAppHelperProvider) {
    // Providers are stored without being invoked or null checked, so a missing dependency surfaces
    // only when get runs.
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.utilsProvider = utilsProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are resolved left to right: user settings, utils, then the in-app helper. Nothing
    // is cached here, so each call invokes the module again. Reuse comes from the DoubleCheck
    // wrapper applied by the component.
    return provideUserSettingsModel(module, userSettingsProvider.get(), utilsProvider.get(), inAppHelperProvider.get());
  }

  public static SettingsModule_ProvideUserSettingsModelFactory create(SettingsModule module,
      Provider<UserSettings> userSettingsProvider, Provider<Utils> utilsProvider,
      Provider<InAppHelper> inAppHelperProvider) {
    return new SettingsModule_ProvideUserSettingsModelFactory(module, userSettingsProvider, utilsProvider, inAppHelperProvider);
  }

  public static SettingsViewModel provideUserSettingsModel(SettingsModule instance,
      UserSettings userSettings, Utils utils, InAppHelper inAppHelper) {
    // A null return from the module becomes a NullPointerException rather than being handed to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsModel(userSettings, utils, inAppHelper));
  }
}
