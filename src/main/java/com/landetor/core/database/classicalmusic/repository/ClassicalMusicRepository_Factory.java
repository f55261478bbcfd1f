/*
 * Builds ClassicalMusicRepository instances for Dagger. create stores a Context provider and a
 * ClassicalMusicDAO provider. Each get() call pulls a fresh value from both and hands them to
 * newInstance, which calls the repository constructor directly.
 */
package com.landetor.core.database.classicalmusic.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO;

public final class ClassicalMusicRepository_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider classicalMusicDAOProvider;

  public ClassicalMusicRepository_Factory(Provider contextProvider,
      Provider classicalMusicDAOProvider) {
    this.contextProvider = contextProvider;
    this.classicalMusicDAOProvider = classicalMusicDAOProvider;
  }

  @Override
  public ClassicalMusicRepository get() {
    // The providers are raw, so each value is cast here; a provider that yields the wrong type
    // fails with ClassCastException on this call and not when the factory is created.
    return newInstance((Context) contextProvider.get(), (ClassicalMusicDAO) classicalMusicDAOProvider.get());
  }

  public static ClassicalMusicRepository_Factory create(Provider contextProvider,
      Provider classicalMusicDAOProvider) {
    return new ClassicalMusicRepository_Factory(contextProvider, classicalMusicDAOProvider);
  }

  /**
   * Static so that code holding the two dependencies can build a repository without wrapping them
   * in providers.
   */
  public static ClassicalMusicRepository newInstance(Context context,
      ClassicalMusicDAO classicalMusicDAO) {
    return new ClassicalMusicRepository(context, classicalMusicDAO);
  }
}
