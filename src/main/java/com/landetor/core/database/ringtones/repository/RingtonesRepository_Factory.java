/*
 * Supplies RingtonesRepository instances for Dagger injection. create() stores a Context provider
 * and a CategoryDAO provider, and each get() call reads both providers and hands the values to
 * newInstance, which calls the repository constructor directly.
 */
package com.landetor.core.database.ringtones.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.ringtones.CategoryDAO;

public final class RingtonesRepository_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider categoryDAOProvider;

  public RingtonesRepository_Factory(Provider contextProvider,
      Provider categoryDAOProvider) {
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public RingtonesRepository get() {
    // Both providers are queried on every call, so each get() builds a new repository; whether the
    // Context and DAO are shared depends on the providers.
    return newInstance((Context) contextProvider.get(), (CategoryDAO) categoryDAOProvider.get());
  }

  public static RingtonesRepository_Factory create(Provider contextProvider,
      Provider categoryDAOProvider) {
    return new RingtonesRepository_Factory(contextProvider, categoryDAOProvider);
  }

  public static RingtonesRepository newInstance(Context context, CategoryDAO categoryDAO) {
    return new RingtonesRepository(context, categoryDAO);
  }
}
