/*
 * Supplies the Utils object, which the module builds from a SharedPrefsManager, a Context and an
 * AppEventsHelper. get() resolves the three providers in that order, casts each value, and passes
 * them to the static provideUtils. That method calls the module and throws if it returns null.
 * Unlike the other factories, context is the second dependency rather than the first, so callers
 * of create() must keep that order.
 */
package com.landetor.core.di.hilt.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

import dagger.internal.Preconditions;

public final class UtilsModule_ProvideUtilsFactory implements Factory {
  private final UtilsModule module;

  private final Provider sharedPrefsManagerProvider;

  private final Provider contextProvider;

  private final Provider appEventsHelperProvider;

  /**
   * All three providers are typed Provider, so swapping two compiles but fails at a cast in get().
   */
  public UtilsModule_ProvideUtilsFactory(UtilsModule module,
      Provider sharedPrefsManagerProvider, Provider contextProvider,
      Provider appEventsHelperProvider) {
    this.module = module;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public Utils get() {
    // Each provider is resolved on every get(), left to right. A failure in an earlier provider
    // prevents the later ones from being asked.
    return provideUtils(module, (SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) contextProvider.get(), (AppEventsHelper) appEventsHelperProvider.get());
  }

  public static UtilsModule_ProvideUtilsFactory create(UtilsModule module,
      Provider sharedPrefsManagerProvider, Provider contextProvider,
      Provider appEventsHelperProvider) {
    return new UtilsModule_ProvideUtilsFactory(module, sharedPrefsManagerProvider, contextProvider, appEventsHelperProvider);
  }

  public static Utils provideUtils(UtilsModule instance, SharedPrefsManager sharedPrefsManager,
      Context context, AppEventsHelper appEventsHelper) {
    Utils utils = instance.provideUtils(sharedPrefsManager, context, appEventsHelper);
    // Rejects a null Utils from the module with an exception, so consumers never see null.
    Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }
}
