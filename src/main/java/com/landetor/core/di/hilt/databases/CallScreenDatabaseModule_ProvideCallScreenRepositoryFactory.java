/*
 * Assembles a CallScreenRepository from a Context and a CallScreenDAO through
 * CallScreenDatabaseModule.provideCallScreenRepository, taking each from its own provider. The DAO
 * is the type that the ProvideCallScreenDaoFactory in this package returns, and that factory in
 * turn takes a CallScreenDatabase. The call-screen types therefore run from context to database to
 * DAO to repository.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.callscreen.CallScreenDAO;
import com.landetor.core.database.callscreen.repository.CallScreenRepository;

import dagger.internal.Preconditions;

public final class CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory implements Factory {
  private final CallScreenDatabaseModule module;

  private final Provider contextProvider;

  /**
   * Must yield a CallScreenDAO. get() casts it, so a provider of any other type fails there with
   * ClassCastException.
   */
  private final Provider callScreenDAOProvider;

  public CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(
      CallScreenDatabaseModule module, Provider contextProvider,
      Provider callScreenDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
  }

  @Override
  public CallScreenRepository get() {
    // Java evaluates arguments left to right, so on every call the context provider is queried
    // before the DAO provider.
    return provideCallScreenRepository(module, (Context) contextProvider.get(),
        (CallScreenDAO) callScreenDAOProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory create(
      CallScreenDatabaseModule module, Provider contextProvider,
      Provider callScreenDAOProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(module, contextProvider, callScreenDAOProvider);
  }

  public static CallScreenRepository provideCallScreenRepository(
      CallScreenDatabaseModule instance, Context context, CallScreenDAO callScreenDAO) {
    CallScreenRepository repository = instance.provideCallScreenRepository(context, callScreenDAO);
    // A null repository from the module throws NullPointerException here rather than being
    // returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
