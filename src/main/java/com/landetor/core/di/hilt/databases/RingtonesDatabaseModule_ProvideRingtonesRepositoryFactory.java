/*
 * Supplies a RingtonesRepository that the module builds from a Context and a CategoryDAO. get()
 * resolves both providers, context first, casts each value, and passes them to the static
 * provideRingtonesRepository. That method calls the module and rejects a null return. Both
 * providers are queried again on every get(), so whether repositories share a DAO depends on how
 * the DAO binding is scoped.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.ringtones.CategoryDAO;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;

import dagger.internal.Preconditions;

public final class RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory implements Factory {
  private final RingtonesDatabaseModule module;

  private final Provider contextProvider;

  private final Provider categoryDAOProvider;

  /**
   * Both providers share the Provider type, so swapping them still compiles but fails at the casts in
   * get().
   */
  public RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(RingtonesDatabaseModule module,
      Provider contextProvider, Provider categoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public RingtonesRepository get() {
    // Argument order must match the module method's (Context, CategoryDAO) signature.
    return provideRingtonesRepository(module, (Context) contextProvider.get(),
        (CategoryDAO) categoryDAOProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory create(
      RingtonesDatabaseModule module, Provider contextProvider,
      Provider categoryDAOProvider) {
    return new RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(module, contextProvider, categoryDAOProvider);
  }

  public static RingtonesRepository provideRingtonesRepository(RingtonesDatabaseModule instance,
      Context context, CategoryDAO categoryDAO) {
    RingtonesRepository repository = instance.provideRingtonesRepository(context, categoryDAO);
    // A null from the module stops here with an exception rather than reaching the injected class.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
