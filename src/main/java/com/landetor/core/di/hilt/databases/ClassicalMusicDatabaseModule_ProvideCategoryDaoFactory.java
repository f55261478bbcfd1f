/*
 * Obtains a ClassicalMusicDAO by passing the database from classicalMusicDatabaseProvider to
 * ClassicalMusicDatabaseModule.provideCategoryDao. get() serves provider-style use, while the
 * static create and provideCategoryDao methods let the same construction run without an instance.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO;
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase;

import dagger.internal.Preconditions;

public final class ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory implements Factory {
  private final ClassicalMusicDatabaseModule module;

  private final Provider classicalMusicDatabaseProvider;

  public ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory(
      ClassicalMusicDatabaseModule module,
      Provider classicalMusicDatabaseProvider) {
    this.module = module;
    this.classicalMusicDatabaseProvider = classicalMusicDatabaseProvider;
  }

  @Override
  public ClassicalMusicDAO get() {
    // Fetches the database on each call. Because of the cast, the provider must yield a
    // ClassicalMusicDatabase, or a ClassCastException follows.
    return provideCategoryDao(module, (ClassicalMusicDatabase) classicalMusicDatabaseProvider.get());
  }

  public static ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory create(
      ClassicalMusicDatabaseModule module,
      Provider classicalMusicDatabaseProvider) {
    return new ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory(module, classicalMusicDatabaseProvider);
  }

  public static ClassicalMusicDAO provideCategoryDao(ClassicalMusicDatabaseModule instance,
      ClassicalMusicDatabase classicalMusicDatabase) {
    ClassicalMusicDAO dao = instance.provideCategoryDao(classicalMusicDatabase);
    // Stops a null DAO with NullPointerException, so no caller receives null from this factory.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
