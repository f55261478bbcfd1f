/*
 * Supplies ClassicalMusicDataProcessor instances through Dagger's Factory contract. It keeps the
 * providers for context, utilities, decryption, parser and repository. On each get() it resolves
 * all five and builds a new processor. The static create and newInstance methods wrap the
 * constructors directly for callers that hold providers or ready objects.
 */
package com.landetor.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser;
import com.landetor.core.utils.Utils;

public final class ClassicalMusicDataProcessor_Factory implements Factory {
  /**
   * Held as an untyped Provider; the matching cast to Context happens in get().
   */
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider classicalMusicParserProvider;

  private final Provider classicalMusicRepositoryProvider;

  public ClassicalMusicDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider classicalMusicParserProvider,
      Provider classicalMusicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.classicalMusicParserProvider = classicalMusicParserProvider;
    this.classicalMusicRepositoryProvider = classicalMusicRepositoryProvider;
  }

  /**
   * Same result as calling the constructor. The providers are stored, not queried, so nothing is
   * resolved until get() runs.
   */
  public static ClassicalMusicDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider classicalMusicParserProvider,
      Provider classicalMusicRepositoryProvider) {
    return new ClassicalMusicDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, classicalMusicParserProvider, classicalMusicRepositoryProvider);
  }

  public static ClassicalMusicDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, ClassicalMusicParser classicalMusicParser,
      ClassicalMusicRepository classicalMusicRepository) {
    return new ClassicalMusicDataProcessor(context, utils, decryptionHelper, classicalMusicParser, classicalMusicRepository);
  }

  @Override
  public ClassicalMusicDataProcessor get() {
    // Resolves each provider once per call, from contextProvider through
    // classicalMusicRepositoryProvider. Any provider that creates objects therefore yields a fresh
    // dependency for each processor built here.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (ClassicalMusicParser) classicalMusicParserProvider.get(), (ClassicalMusicRepository) classicalMusicRepositoryProvider.get());
  }
}
