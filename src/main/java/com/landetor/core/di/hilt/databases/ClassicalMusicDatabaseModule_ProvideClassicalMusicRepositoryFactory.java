/*
 * Builds a ClassicalMusicRepository from a Context and a ClassicalMusicDAO through
 * ClassicalMusicDatabaseModule.provideClassicalMusicRepository. The DAO is the type that
 * ClassicalMusicDatabaseModule_ProvideCategoryDaoFactory returns, and that factory takes a
 * ClassicalMusicDatabase, so the classical-music types run from database to DAO to repository.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO;
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;

import dagger.internal.Preconditions;

public final class ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory implements Factory {
  private final ClassicalMusicDatabaseModule module;

  private final Provider contextProvider;

  /**
   * Must yield a ClassicalMusicDAO, which get() casts and passes to the module as the second
   * argument.
   */
  private final Provider songsDaoProvider;

  public ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory(
      ClassicalMusicDatabaseModule module, Provider contextProvider,
      Provider songsDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.songsDaoProvider = songsDaoProvider;
  }

  @Override
  public ClassicalMusicRepository get() {
    // The context is resolved before the DAO because Java evaluates arguments left to right. A
    // provider of the wrong type fails at its cast before the module is reached.
    return provideClassicalMusicRepository(module, (Context) contextProvider.get(),
        (ClassicalMusicDAO) songsDaoProvider.get());
  }

  public static ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory create(
      ClassicalMusicDatabaseModule module, Provider contextProvider,
      Provider songsDaoProvider) {
    return new ClassicalMusicDatabaseModule_ProvideClassicalMusicRepositoryFactory(module, contextProvider, songsDaoProvider);
  }

  public static ClassicalMusicRepository provideClassicalMusicRepository(
      ClassicalMusicDatabaseModule instance, Context context, ClassicalMusicDAO dao) {
    ClassicalMusicRepository repository = instance.provideClassicalMusicRepository(context, dao);
    // Throws NullPointerException on a null repository, so get() and the static method only return
    // non-null values.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
