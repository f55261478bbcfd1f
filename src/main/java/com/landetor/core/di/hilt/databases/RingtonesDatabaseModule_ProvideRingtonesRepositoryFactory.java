package com.landetor.core.di.hilt.databases;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.ringtones.CategoryDAO;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;

import s5.n_2;

/**
 * Builds the ringtones repository from a Context and a CategoryDAO. Nothing is cached here, so
 * each get() asks the module again.
 */
public final class RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory implements b_2 {
  private final RingtonesDatabaseModule module;

  private final b_2 contextProvider;

  private final b_2 categoryDAOProvider;

  /**
   * Both providers share the b_2 type, so swapping them still compiles but fails at the casts in
   * get().
   */
  public RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(RingtonesDatabaseModule module,
      b_2 contextProvider, b_2 categoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public RingtonesRepository get() {
    // Arguments evaluate left to right, so the Context is resolved before the CategoryDAO.
    return provideRingtonesRepository(module, (Context) contextProvider.get(),
        (CategoryDAO) categoryDAOProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory create(
      RingtonesDatabaseModule module, b_2 contextProvider,
      b_2 categoryDAOProvider) {
    return new RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(module, contextProvider, categoryDAOProvider);
  }

  public static RingtonesRepository provideRingtonesRepository(RingtonesDatabaseModule instance,
      Context context, CategoryDAO categoryDAO) {
    RingtonesRepository repository = instance.provideRingtonesRepository(context, categoryDAO);
    n_2.d(repository);
    return repository;
  }
}
