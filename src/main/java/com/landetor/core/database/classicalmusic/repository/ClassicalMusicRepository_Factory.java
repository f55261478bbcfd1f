package com.landetor.core.database.classicalmusic.repository;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO;

/**
 * Each get() builds a new ClassicalMusicRepository from whatever the context and DAO providers
 * return at that moment.
 */
public final class ClassicalMusicRepository_Factory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 classicalMusicDAOProvider;

  public ClassicalMusicRepository_Factory(b_2 contextProvider,
      b_2 classicalMusicDAOProvider) {
    this.contextProvider = contextProvider;
    this.classicalMusicDAOProvider = classicalMusicDAOProvider;
  }

  @Override
  public ClassicalMusicRepository get() {
    return newInstance((Context) contextProvider.get(), (ClassicalMusicDAO) classicalMusicDAOProvider.get());
  }

  public static ClassicalMusicRepository_Factory create(b_2 contextProvider,
      b_2 classicalMusicDAOProvider) {
    return new ClassicalMusicRepository_Factory(contextProvider, classicalMusicDAOProvider);
  }

  /**
   * Static, so a repository can be built directly from a context and DAO without creating a
   * factory first.
   */
  public static ClassicalMusicRepository newInstance(Context context,
      ClassicalMusicDAO classicalMusicDAO) {
    return new ClassicalMusicRepository(context, classicalMusicDAO);
  }
}
