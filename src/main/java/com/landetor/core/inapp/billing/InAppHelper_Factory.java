/*
 * Builds InAppHelper objects for Dagger from eight providers: Context, a PurchaseTableObserver,
 * the Firebase manager, the remote config helper, the currency conversion helper, the ads revenue
 * helper, the events helper and the ringtone repository. The constructor and create() only store
 * the providers. get() reads each one once, in a fixed order, and passes the values through
 * newInstance to the InAppHelper constructor. The factory keeps nothing, so each get() returns a
 * new helper.
 */
package com.landetor.core.inapp.billing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing.purchases.PurchaseTableObserver;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;

public final class InAppHelper_Factory implements Factory<InAppHelper> {
  private final Provider<Context> contextProvider;

  /**
   * The field name and the parameter name say "repository", but the injected type is
   * PurchaseTableObserver. Dagger matches bindings by type, so the name has no effect on which
   * binding is used.
   */
  private final Provider<PurchaseTableObserver> purchasesRepositoryProvider;

  private final Provider<FirebaseManager> fBaseManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<CurrencyConversionHelper> currencyConversionHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  /**
   * The parameter order here decides the order in the constructor, in create(), in get() and in
   * newInstance. All four must stay in step.
   */
  public InAppHelper_Factory(Provider<Context> contextProvider,
      Provider<PurchaseTableObserver> purchasesRepositoryProvider,
      Provider<FirebaseManager> fBaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.fBaseManagerProvider = fBaseManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.currencyConversionHelperProvider = currencyConversionHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
  }

  @Override
  public InAppHelper get() {
    // The argument order matches the InAppHelper constructor. Context comes first and the ringtone
    // repository comes last. Swapping two arguments that share a type would still compile but
    // would pass the wrong objects.
    return newInstance(contextProvider.get(), purchasesRepositoryProvider.get(), fBaseManagerProvider.get(), remoteConfigHelperProvider.get(), currencyConversionHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get(), ringtonesRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The generated component code uses this.
   */
  public static InAppHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<PurchaseTableObserver> purchasesRepositoryProvider,
      Provider<FirebaseManager> fBaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider) {
    return new InAppHelper_Factory(contextProvider, purchasesRepositoryProvider, fBaseManagerProvider, remoteConfigHelperProvider, currencyConversionHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider, ringtonesRepositoryProvider);
  }

  /**
   * Builds the helper from concrete values with no providers involved, for example in a test where
   * some of the eight dependencies are replaced with fakes.
   */
  public static InAppHelper newInstance(Context context,
      PurchaseTableObserver purchasesRepository, FirebaseManager fBaseManager,
      RemoteConfigHelper remoteConfigHelper,
      CurrencyConversionHelper currencyConversionHelper, AdsRevenueHelper adsRevenueHelper,
      AppEventsHelper appEventsHelper, RingtonesRepository ringtonesRepository) {
    return new InAppHelper(context, purchasesRepository, fBaseManager, remoteConfigHelper, currencyConversionHelper, adsRevenueHelper, appEventsHelper, ringtonesRepository);
  }
}
