/*
 * Creates the PurchaseTableObserver returned by
 * PurchasesDatabaseModule.providePurchasesRepository, from a Context and a PurchaseDao that each
 * come from their own provider. The PurchaseDao is the type that the purchase DAO factory in this
 * package produces from a PurchasesDatabase, so the purchase types run from context to database to
 * DAO to observer.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing.purchases.PurchaseDao;
import app.billing.purchases.PurchaseTableObserver;

import android.content.Context;

import dagger.internal.Preconditions;

public final class PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory implements Factory {
  private final PurchasesDatabaseModule module;

  private final Provider appContextProvider;

  /**
   * Must yield a PurchaseDao. get() casts it and passes it as the module's second argument.
   */
  private final Provider purchaseDaoProvider;

  public PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory(PurchasesDatabaseModule module,
      Provider appContextProvider, Provider purchaseDaoProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
  }

  @Override
  public PurchaseTableObserver get() {
    // The context is resolved before the DAO because arguments evaluate left to right. Each call
    // builds a new result through the module, with no caching in this class.
    return providePurchasesRepository(module, (Context) appContextProvider.get(), (PurchaseDao) purchaseDaoProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory create(
      PurchasesDatabaseModule module, Provider appContextProvider,
      Provider purchaseDaoProvider) {
    return new PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory(module, appContextProvider, purchaseDaoProvider);
  }

  public static PurchaseTableObserver providePurchasesRepository(PurchasesDatabaseModule instance,
      Context appContext, PurchaseDao purchaseDao) {
    PurchaseTableObserver repository = instance.providePurchasesRepository(appContext, purchaseDao);
    // Throws NullPointerException when the module returns null, so the returned observer is never
    // null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
