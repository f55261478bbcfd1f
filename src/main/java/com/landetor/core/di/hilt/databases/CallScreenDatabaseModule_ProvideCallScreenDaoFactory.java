/*
 * Produces a CallScreenDAO by taking a CallScreenDatabase from a provider and passing it to
 * CallScreenDatabaseModule.provideCallScreenDao. The instance get() path and the static create and
 * provideCallScreenDao helpers both end in that same module call, so the null check below applies
 * whichever entry point is used.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.database.callscreen.CallScreenDAO;
import com.landetor.core.database.callscreen.CallScreenDatabase;

import dagger.internal.Preconditions;

public final class CallScreenDatabaseModule_ProvideCallScreenDaoFactory implements Factory {
  private final CallScreenDatabaseModule module;

  private final Provider callScreenDatabaseProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDaoFactory(CallScreenDatabaseModule module,
      Provider callScreenDatabaseProvider) {
    this.module = module;
    this.callScreenDatabaseProvider = callScreenDatabaseProvider;
  }

  @Override
  public CallScreenDAO get() {
    // Each call fetches the database again and asks the module anew, because nothing is cached
    // here. A provider that yields anything other than a CallScreenDatabase fails at this cast
    // with ClassCastException.
    return provideCallScreenDao(module, (CallScreenDatabase) callScreenDatabaseProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDaoFactory create(
      CallScreenDatabaseModule module,
      Provider callScreenDatabaseProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDaoFactory(module, callScreenDatabaseProvider);
  }

  public static CallScreenDAO provideCallScreenDao(CallScreenDatabaseModule instance,
      CallScreenDatabase callScreenDatabase) {
    CallScreenDAO dao = instance.provideCallScreenDao(callScreenDatabase);
    // Throws NullPointerException when the module returns null, so no caller receives a null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
