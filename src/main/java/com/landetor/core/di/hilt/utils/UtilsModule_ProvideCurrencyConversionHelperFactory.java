/*
 * Exposes the module's provideCurrencyConversionHelper as a Dagger Factory. get() resolves and
 * casts a Context and passes it to the static helper. The helper obtains the
 * CurrencyConversionHelper from the module and fails on null. Each get() repeats the module call,
 * since nothing is held here.
 */
package com.landetor.core.di.hilt.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import dagger.internal.Preconditions;

public final class UtilsModule_ProvideCurrencyConversionHelperFactory implements Factory {
  private final UtilsModule module;

  private final Provider contextProvider;

  public UtilsModule_ProvideCurrencyConversionHelperFactory(UtilsModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyConversionHelper get() {
    return provideCurrencyConversionHelper(module, (Context) contextProvider.get());
  }

  public static UtilsModule_ProvideCurrencyConversionHelperFactory create(UtilsModule module,
      Provider contextProvider) {
    return new UtilsModule_ProvideCurrencyConversionHelperFactory(module, contextProvider);
  }

  public static CurrencyConversionHelper provideCurrencyConversionHelper(UtilsModule instance,
      Context context) {
    // The module alone decides how the helper is built from the context; this class only forwards
    // and null-checks.
    CurrencyConversionHelper helper = instance.provideCurrencyConversionHelper(context);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
