/*
 * Adapts the in-app module's helper method into a provider of InAppHelper. It stores the module
 * and eight dependency providers, covering context, purchase observation, Firebase, remote config,
 * currency conversion, ad revenue, app events and ringtones. On each get it resolves all eight and
 * passes them to the module. The static create builds a factory instance without resolving
 * anything. The static provideInAppHelper lets a caller invoke the module with values it already
 * holds. Whether the helper is shared depends on how the owning component wraps this factory.
 */
package com.landetor.core.di.module;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.billing.purchases.PurchaseTableObserver;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InappModule_ProvideInAppHelperFactory implements Factory<InAppHelper> {
  private final InappModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PurchaseTableObserver> purchasesRepositoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<CurrencyConversionHelper> currencyConversionHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  public InappModule_ProvideInAppHelperFactory(InappModule module,
      Provider<Context> contextProvider, Provider<PurchaseTableObserver> purchasesRepositoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider) {
    // Providers are only stored; no null check is made, so a null provider fails only when get
    // runs.
    this.module = module;
    this.contextProvider = contextProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.currencyConversionHelperProvider = currencyConversionHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
  }

  @Override
  public InAppHelper get() {
    // Java evaluates these arguments left to right, so context is resolved first and the ringtones
    // repository last. If any provider throws, the later ones are never asked and no helper is
    // built. Each call resolves all eight again and calls the module again.
    return provideInAppHelper(module, contextProvider.get(), purchasesRepositoryProvider.get(), firebaseManagerProvider.get(), remoteConfigHelperProvider.get(), currencyConversionHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get(), ringtonesRepositoryProvider.get());
  }

  public static InappModule_ProvideInAppHelperFactory create(InappModule module,
      Provider<Context> contextProvider, Provider<PurchaseTableObserver> purchasesRepositoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider) {
    // Forwards to the constructor unchanged; no dependency is resolved at creation time.
    return new InappModule_ProvideInAppHelperFactory(module, contextProvider, purchasesRepositoryProvider, firebaseManagerProvider, remoteConfigHelperProvider, currencyConversionHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider, ringtonesRepositoryProvider);
  }

  public static InAppHelper provideInAppHelper(InappModule instance, Context context,
      PurchaseTableObserver purchasesRepository, FirebaseManager firebaseManager,
      RemoteConfigHelper remoteConfigHelper, CurrencyConversionHelper currencyConversionHelper,
      AdsRevenueHelper adsRevenueHelper, AppEventsHelper appEventsHelper,
      RingtonesRepository ringtonesRepository) {
    // A null result from the module throws NullPointerException here, so consumers of this binding
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppHelper(context, purchasesRepository, firebaseManager, remoteConfigHelper, currencyConversionHelper, adsRevenueHelper, appEventsHelper, ringtonesRepository));
  }
}
