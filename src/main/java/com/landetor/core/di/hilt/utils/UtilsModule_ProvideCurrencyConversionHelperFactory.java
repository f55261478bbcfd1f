package com.landetor.core.di.hilt.utils;

import E7.b_2;

import android.content.Context;

import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import s5.n_2;

/**
 * Supplies the CurrencyConversionHelper from a Context alone. It takes no other dependency in this
 * factory.
 */
public final class UtilsModule_ProvideCurrencyConversionHelperFactory implements b_2 {
  private final UtilsModule module;

  private final b_2 contextProvider;

  public UtilsModule_ProvideCurrencyConversionHelperFactory(UtilsModule module,
      b_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyConversionHelper get() {
    // The cast throws ClassCastException if the provider yields a non-Context. Each call builds
    // through the module again.
    return provideCurrencyConversionHelper(module, (Context) contextProvider.get());
  }

  public static UtilsModule_ProvideCurrencyConversionHelperFactory create(UtilsModule module,
      b_2 contextProvider) {
    return new UtilsModule_ProvideCurrencyConversionHelperFactory(module, contextProvider);
  }

  public static CurrencyConversionHelper provideCurrencyConversionHelper(UtilsModule instance,
      Context context) {
    CurrencyConversionHelper helper = instance.provideCurrencyConversionHelper(context);
    n_2.d(helper);
    return helper;
  }
}
