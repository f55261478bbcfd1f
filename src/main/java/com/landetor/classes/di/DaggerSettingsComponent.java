/*
 * Builds the settings screen's object graph from a settings module and a core component, then
 * injects a settings view model into a settings fragment. The builder collects both inputs and
 * checks them, the constructor wires every provider once, and inject pulls from that wiring. Four
 * small providers forward to the core component on each request and do not cache. User settings
 * are assembled from the preferences manager and context. The view model provider is wrapped in
 * DoubleCheck, so each component instance builds one view model and hands it to every fragment it
 * injects.
 */
package com.landetor.classes.di;

import android.content.Context;

import com.landetor.classes.di.modules.SettingsModule;
import com.landetor.classes.di.modules.SettingsModule_ProvideUserSettingsModelFactory;
import com.landetor.classes.ui.fragment.SettingsFragment;
import com.landetor.classes.ui.viewmodel.SettingsViewModel;
import com.landetor.common.ui.base.BaseFragment_MembersInjector;
import com.landetor.core.di.CoreComponent;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.usersettings.UserSettings;
import com.landetor.core.usersettings.UserSettings_Factory;
import com.landetor.core.utils.Utils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Utils> utilsProvider;

  private Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSettings> userSettingsProvider;

  private Provider<InAppHelper> inappHelperProvider;

  // Holds the DoubleCheck-wrapped factory, so this field is the only cache in the component.
  private Provider<SettingsViewModel> provideUserSettingsModelProvider;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      CoreComponent coreComponentParam) {

    // All providers are assigned here, before any inject call can read them.
    initialize(settingsModuleParam, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsModule settingsModuleParam,
      final CoreComponent coreComponentParam) {
    // These two fields must be set before the next line, because UserSettings_Factory.create
    // receives their current values; reordering would pass null providers.
    this.sharedPrefsManagerProvider = new CoreComponentSharedPrefsManagerProvider(coreComponentParam);
    this.contextProvider = new CoreComponentContextProvider(coreComponentParam);
    // Unlike the view model provider, this is not wrapped in DoubleCheck here.
    this.userSettingsProvider = UserSettings_Factory.create(sharedPrefsManagerProvider, contextProvider);
    // Utils and in-app helper providers must exist before the view model factory below captures
    // them.
    this.utilsProvider = new CoreComponentUtilsProvider(coreComponentParam);
    this.inappHelperProvider = new CoreComponentInAppHelperProvider(coreComponentParam);
    // DoubleCheck makes the first get run the module method and return that same instance on later
    // calls. The view model is the only consumer of userSettingsProvider in this component, so in
    // practice user settings are resolved once per component.
    this.provideUserSettingsModelProvider = DoubleCheck.provider(SettingsModule_ProvideUserSettingsModelFactory.create(settingsModuleParam, userSettingsProvider, utilsProvider, inappHelperProvider));
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // The first injection triggers the whole chain: core component lookups, user settings, then
    // the module method. A second fragment injected through the same component receives the
    // identical view model.
    BaseFragment_MembersInjector.injectViewModel(instance, provideUserSettingsModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // A null argument is rejected here with a NullPointerException, not deferred to build.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public SettingsComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerSettingsComponent(settingsModule, coreComponent);
    }
  }

  private static class CoreComponentContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreComponentContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // The core component is asked again on every get. A null result throws NullPointerException
      // here instead of reaching a consumer.
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  private static class CoreComponentInAppHelperProvider implements Provider<InAppHelper> {
    private final CoreComponent coreComponent;

    CoreComponentInAppHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public InAppHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.inappHelper());
    }
  }

  private static class CoreComponentSharedPrefsManagerProvider implements Provider<SharedPrefsManager> {
    private final CoreComponent coreComponent;

    CoreComponentSharedPrefsManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPrefsManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.sharedPrefsManager());
    }
  }

  private static class CoreComponentUtilsProvider implements Provider<Utils> {
    private final CoreComponent coreComponent;

    CoreComponentUtilsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Utils get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.utils());
    }
  }
}
