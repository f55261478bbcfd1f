package com.landetor.core.di.hilt.databases;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.ringtones.RingtonesDatabase;

import s5.n_2;

/**
 * Builds the ringtones database from a Context through the module. This class keeps no instance,
 * so every get() reaches the module method again.
 */
public final class RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory implements b_2 {
  private final RingtonesDatabaseModule module;

  private final b_2 contextProvider;

  public RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(RingtonesDatabaseModule module,
      b_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RingtonesDatabase get() {
    // The cast throws ClassCastException if the context provider yields anything other than a
    // Context.
    return provideRingtonesDatabase(module, (Context) contextProvider.get());
  }

  public static RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory create(
      RingtonesDatabaseModule module, b_2 contextProvider) {
    return new RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(module, contextProvider);
  }

  /**
   * Static, so the same construction can run without a factory instance.
   */
  public static RingtonesDatabase provideRingtonesDatabase(RingtonesDatabaseModule instance,
      Context context) {
    RingtonesDatabase database = instance.provideRingtonesDatabase(context);
    n_2.d(database);
    return database;
  }
}
