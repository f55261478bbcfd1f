/*
 * Creates the PurchasesDatabase by passing the value of appContextProvider to
 * PurchasesDatabaseModule.providePurchasesDatabase and refusing a null result. It is the type that
 * the purchase DAO factory in this package casts its provider's value to.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import db.PurchasesDatabase;

import dagger.internal.Preconditions;

public final class PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory implements Factory {
  private final PurchasesDatabaseModule module;

  /**
   * Only required to yield a Context. get() casts to Context and checks nothing narrower.
   */
  private final Provider appContextProvider;

  public PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory(PurchasesDatabaseModule module,
      Provider appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PurchasesDatabase get() {
    // Each call resolves the context and invokes the module, so any reuse of one database is up to
    // the module or the caller.
    return providePurchasesDatabase(module, (Context) appContextProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory create(
      PurchasesDatabaseModule module, Provider appContextProvider) {
    return new PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory(module, appContextProvider);
  }

  public static PurchasesDatabase providePurchasesDatabase(PurchasesDatabaseModule instance,
      Context appContext) {
    PurchasesDatabase database = instance.providePurchasesDatabase(appContext);
    // A null database ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
