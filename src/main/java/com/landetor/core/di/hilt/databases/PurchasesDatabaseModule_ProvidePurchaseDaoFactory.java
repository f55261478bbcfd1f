/*
 * Produces a PurchaseDao from a db.PurchasesDatabase by calling
 * PurchasesDatabaseModule.providePurchaseDao and rejecting null before returning. The same path
 * serves the instance get() and the static create and providePurchaseDao methods.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing.purchases.PurchaseDao;

import db.PurchasesDatabase;

import dagger.internal.Preconditions;

public final class PurchasesDatabaseModule_ProvidePurchaseDaoFactory implements Factory {
  private final PurchasesDatabaseModule module;

  /**
   * Must yield a db.PurchasesDatabase, which get() casts before calling the module.
   */
  private final Provider purchasesDatabaseProvider;

  public PurchasesDatabaseModule_ProvidePurchaseDaoFactory(PurchasesDatabaseModule module,
      Provider purchasesDatabaseProvider) {
    this.module = module;
    this.purchasesDatabaseProvider = purchasesDatabaseProvider;
  }

  @Override
  public PurchaseDao get() {
    // The database is fetched again and the module is called anew on each get(), with nothing
    // cached here.
    return providePurchaseDao(module, (PurchasesDatabase) purchasesDatabaseProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchaseDaoFactory create(
      PurchasesDatabaseModule module,
      Provider purchasesDatabaseProvider) {
    return new PurchasesDatabaseModule_ProvidePurchaseDaoFactory(module, purchasesDatabaseProvider);
  }

  public static PurchaseDao providePurchaseDao(PurchasesDatabaseModule instance,
      PurchasesDatabase purchasesDatabase) {
    PurchaseDao purchaseDao = instance.providePurchaseDao(purchasesDatabase);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(purchaseDao);
    return purchaseDao;
  }
}
