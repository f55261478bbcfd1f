/*
 * Builds CallScreenDataProcessor objects for Dagger from five stored providers. Each get() pulls
 * one value from every provider and passes them, in a fixed order, to the processor's constructor.
 * The constructor and create() do the same thing. newInstance lets a caller that already holds the
 * five dependencies skip the providers.
 */
package com.landetor.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.callscreen.repository.CallScreenRepository;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.network.parser.callscreen.CallScreenParser;
import com.landetor.core.utils.Utils;

public final class CallScreenDataProcessor_Factory implements Factory {
  /**
   * The providers are raw Provider types, so get() casts what each one returns. A provider bound
   * to the wrong type is only caught there, as a ClassCastException, not when the factory is
   * built.
   */
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider callScreenParserProvider;

  private final Provider callScreenRepositoryProvider;

  public CallScreenDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider callScreenParserProvider, Provider callScreenRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.callScreenParserProvider = callScreenParserProvider;
    this.callScreenRepositoryProvider = callScreenRepositoryProvider;
  }

  public static CallScreenDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider callScreenParserProvider, Provider callScreenRepositoryProvider) {
    return new CallScreenDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, callScreenParserProvider, callScreenRepositoryProvider);
  }

  public static CallScreenDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, CallScreenParser callScreenParser,
      CallScreenRepository callScreenRepository) {
    return new CallScreenDataProcessor(context, utils, decryptionHelper, callScreenParser, callScreenRepository);
  }

  @Override
  public CallScreenDataProcessor get() {
    // Every call creates a new processor. Java evaluates the arguments left to right, so the
    // providers are asked in constructor order: context first, repository last.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (CallScreenParser) callScreenParserProvider.get(), (CallScreenRepository) callScreenRepositoryProvider.get());
  }
}
