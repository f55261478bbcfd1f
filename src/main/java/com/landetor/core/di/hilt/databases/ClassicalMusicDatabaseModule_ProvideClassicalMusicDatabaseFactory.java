/*
 * Creates a ClassicalMusicDatabase from a Context by calling
 * ClassicalMusicDatabaseModule.provideClassicalMusicDatabase with the context provider's value. A
 * null database is turned into an exception instead of a return value.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase;

import dagger.internal.Preconditions;

public final class ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory implements Factory {
  private final ClassicalMusicDatabaseModule module;

  private final Provider contextProvider;

  public ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory(
      ClassicalMusicDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassicalMusicDatabase get() {
    // The context is resolved and the module is invoked on every call, because this class keeps no
    // instance of its own. Any reuse of one database comes from the module or from outside this
    // class.
    return provideClassicalMusicDatabase(module, (Context) contextProvider.get());
  }

  public static ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory create(
      ClassicalMusicDatabaseModule module, Provider contextProvider) {
    return new ClassicalMusicDatabaseModule_ProvideClassicalMusicDatabaseFactory(module, contextProvider);
  }

  public static ClassicalMusicDatabase provideClassicalMusicDatabase(
      ClassicalMusicDatabaseModule instance, Context context) {
    ClassicalMusicDatabase database = instance.provideClassicalMusicDatabase(context);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
