/*
 * Builds a CallScreenDatabase by handing the context provider's value to
 * CallScreenDatabaseModule.provideCallScreenDatabase and rejecting a null result. get() serves
 * provider-style callers, and the static create and provideCallScreenDatabase methods give the
 * same result through a direct call.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.callscreen.CallScreenDatabase;

import dagger.internal.Preconditions;

public final class CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory implements Factory {
  private final CallScreenDatabaseModule module;

  private final Provider contextProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory(
      CallScreenDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallScreenDatabase get() {
    // The context is fetched and the module is called on every get(). Whether the same database
    // comes back each time depends on the module, not on this class.
    return provideCallScreenDatabase(module, (Context) contextProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory create(
      CallScreenDatabaseModule module, Provider contextProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory(module, contextProvider);
  }

  public static CallScreenDatabase provideCallScreenDatabase(CallScreenDatabaseModule instance,
      Context context) {
    CallScreenDatabase database = instance.provideCallScreenDatabase(context);
    // A null database ends here with NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
