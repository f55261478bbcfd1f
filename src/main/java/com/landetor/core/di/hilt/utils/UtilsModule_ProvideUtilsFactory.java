package com.landetor.core.di.hilt.utils;

import E7.b_2;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

import s5.n_2;

/**
 * Builds Utils from three dependencies. The fields follow the provideUtils parameter order: shared
 * prefs, Context, then the events helper.
 */
public final class UtilsModule_ProvideUtilsFactory implements b_2 {
  private final UtilsModule module;

  private final b_2 sharedPrefsManagerProvider;

  private final b_2 contextProvider;

  private final b_2 appEventsHelperProvider;

  /**
   * All three providers are typed b_2, so swapping two compiles but fails at a cast in get().
   */
  public UtilsModule_ProvideUtilsFactory(UtilsModule module,
      b_2 sharedPrefsManagerProvider, b_2 contextProvider,
      b_2 appEventsHelperProvider) {
    this.module = module;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public Utils get() {
    // Arguments resolve left to right, so the shared prefs provider runs first and the events
    // helper last.
    return provideUtils(module, (SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) contextProvider.get(), (AppEventsHelper) appEventsHelperProvider.get());
  }

  public static UtilsModule_ProvideUtilsFactory create(UtilsModule module,
      b_2 sharedPrefsManagerProvider, b_2 contextProvider,
      b_2 appEventsHelperProvider) {
    return new UtilsModule_ProvideUtilsFactory(module, sharedPrefsManagerProvider, contextProvider, appEventsHelperProvider);
  }

  public static Utils provideUtils(UtilsModule instance, SharedPrefsManager sharedPrefsManager,
      Context context, AppEventsHelper appEventsHelper) {
    Utils utils = instance.provideUtils(sharedPrefsManager, context, appEventsHelper);
    n_2.d(utils);
    return utils;
  }
}
