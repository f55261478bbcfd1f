/*
 * Yields a CategoryDAO by passing the value of ringtonesDatabaseProvider to
 * RingtonesDatabaseModule.provideCategoryDao and rejecting a null result. Both the instance get()
 * and the static create and provideCategoryDao methods run that same path.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.database.ringtones.CategoryDAO;
import com.landetor.core.database.ringtones.RingtonesDatabase;

import dagger.internal.Preconditions;

public final class RingtonesDatabaseModule_ProvideCategoryDaoFactory implements Factory {
  private final RingtonesDatabaseModule module;

  /**
   * Must yield a RingtonesDatabase, the type get() casts to before the module call.
   */
  private final Provider ringtonesDatabaseProvider;

  public RingtonesDatabaseModule_ProvideCategoryDaoFactory(RingtonesDatabaseModule module,
      Provider ringtonesDatabaseProvider) {
    this.module = module;
    this.ringtonesDatabaseProvider = ringtonesDatabaseProvider;
  }

  @Override
  public CategoryDAO get() {
    // The database is fetched and the module is called on every invocation, and this class stores
    // nothing.
    return provideCategoryDao(module, (RingtonesDatabase) ringtonesDatabaseProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideCategoryDaoFactory create(
      RingtonesDatabaseModule module, Provider ringtonesDatabaseProvider) {
    return new RingtonesDatabaseModule_ProvideCategoryDaoFactory(module, ringtonesDatabaseProvider);
  }

  public static CategoryDAO provideCategoryDao(RingtonesDatabaseModule instance,
      RingtonesDatabase ringtonesDatabase) {
    CategoryDAO dao = instance.provideCategoryDao(ringtonesDatabase);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // CategoryDAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
