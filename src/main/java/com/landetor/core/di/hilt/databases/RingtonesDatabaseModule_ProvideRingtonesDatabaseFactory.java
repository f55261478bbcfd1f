/*
 * Turns the module's provideRingtonesDatabase into a Dagger Factory. get() takes a Context from
 * the stored provider, casts it, and passes it with the module to the static helper. The helper
 * calls the module and fails fast on a null result. No instance is kept here, so every get() asks
 * the module again.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.ringtones.RingtonesDatabase;

import dagger.internal.Preconditions;

public final class RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory implements Factory {
  private final RingtonesDatabaseModule module;

  private final Provider contextProvider;

  public RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(RingtonesDatabaseModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RingtonesDatabase get() {
    return provideRingtonesDatabase(module, (Context) contextProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory create(
      RingtonesDatabaseModule module, Provider contextProvider) {
    return new RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(module, contextProvider);
  }

  public static RingtonesDatabase provideRingtonesDatabase(RingtonesDatabaseModule instance,
      Context context) {
    RingtonesDatabase database = instance.provideRingtonesDatabase(context);
    // Throws NullPointerException when the module returns null, so no consumer ever receives a
    // null database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
