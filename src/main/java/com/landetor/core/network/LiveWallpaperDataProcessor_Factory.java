/*
 * Produces LiveWallpaperDataProcessor objects for Dagger. It stores five providers when built.
 * Each get() resolves them and passes the results to the processor constructor in the order
 * context, utils, decryption helper, parser, repository. The static newInstance bypasses the
 * providers when the caller already has the dependencies.
 */
package com.landetor.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.network.parser.livewallpaper.LiveWallpaperParser;
import com.landetor.core.utils.Utils;

public final class LiveWallpaperDataProcessor_Factory implements Factory {
  /**
   * Stored untyped, so a wrongly bound provider is only detected by the Context cast in get().
   */
  private final Provider contextProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider liveWallpaperParserProvider;

  private final Provider liveWallpaperRepositoryProvider;

  public LiveWallpaperDataProcessor_Factory(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider liveWallpaperParserProvider,
      Provider liveWallpaperRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.liveWallpaperParserProvider = liveWallpaperParserProvider;
    this.liveWallpaperRepositoryProvider = liveWallpaperRepositoryProvider;
  }

  /**
   * Static alternative to the constructor with the same parameter order. It only captures the
   * providers and resolves none of them.
   */
  public static LiveWallpaperDataProcessor_Factory create(Provider contextProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider liveWallpaperParserProvider,
      Provider liveWallpaperRepositoryProvider) {
    return new LiveWallpaperDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, liveWallpaperParserProvider, liveWallpaperRepositoryProvider);
  }

  public static LiveWallpaperDataProcessor newInstance(Context context, Utils utils,
      DecryptionHelper decryptionHelper, LiveWallpaperParser liveWallpaperParser,
      LiveWallpaperRepository liveWallpaperRepository) {
    return new LiveWallpaperDataProcessor(context, utils, decryptionHelper, liveWallpaperParser, liveWallpaperRepository);
  }

  @Override
  public LiveWallpaperDataProcessor get() {
    // Each call asks all five providers again and builds a separate processor, so the factory
    // itself keeps no processor between calls.
    return newInstance((Context) contextProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (LiveWallpaperParser) liveWallpaperParserProvider.get(), (LiveWallpaperRepository) liveWallpaperRepositoryProvider.get());
  }
}
