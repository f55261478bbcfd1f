/*
 * Creates NetworkService objects for Dagger from eight dependency providers. They cover context,
 * three repositories, utilities, decryption, event logging and remote configuration. get()
 * resolves every provider and hands the values to newInstance, which calls the NetworkService
 * constructor. The parameter order is identical in the constructor, create, newInstance and get,
 * so adding or reordering a dependency means editing all four together.
 */
package com.landetor.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

public final class NetworkService_Factory implements Factory {
  /**
   * Like every provider field here, this is a raw Provider; its value is cast to Context in get().
   */
  private final Provider contextProvider;

  private final Provider ringtonesRepositoryProvider;

  private final Provider wallpapersRepositoryProvider;

  private final Provider liveWallpaperRepositoryProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider appEventsHelperProvider;

  private final Provider remoteConfigHelperProvider;

  /**
   * Only stores the providers. A provider that itself fails on get() does not surface until this
   * factory's get() is called.
   */
  public NetworkService_Factory(Provider contextProvider,
      Provider ringtonesRepositoryProvider, Provider wallpapersRepositoryProvider,
      Provider liveWallpaperRepositoryProvider, Provider utilsProvider,
      Provider decryptionHelperProvider, Provider appEventsHelperProvider,
      Provider remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.liveWallpaperRepositoryProvider = liveWallpaperRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static NetworkService_Factory create(Provider contextProvider,
      Provider ringtonesRepositoryProvider, Provider wallpapersRepositoryProvider,
      Provider liveWallpaperRepositoryProvider, Provider utilsProvider,
      Provider decryptionHelperProvider, Provider appEventsHelperProvider,
      Provider remoteConfigHelperProvider) {
    return new NetworkService_Factory(contextProvider, ringtonesRepositoryProvider, wallpapersRepositoryProvider, liveWallpaperRepositoryProvider, utilsProvider, decryptionHelperProvider, appEventsHelperProvider, remoteConfigHelperProvider);
  }

  /**
   * Builds a NetworkService directly from already resolved values, without touching any provider.
   */
  public static NetworkService newInstance(Context context, RingtonesRepository ringtonesRepository,
      WallpapersRepository wallpapersRepository,
      LiveWallpaperRepository liveWallpaperRepository, Utils utils,
      DecryptionHelper decryptionHelper, AppEventsHelper appEventsHelper,
      RemoteConfigHelper remoteConfigHelper) {
    return new NetworkService(context, ringtonesRepository, wallpapersRepository, liveWallpaperRepository, utils, decryptionHelper, appEventsHelper, remoteConfigHelper);
  }

  @Override
  public NetworkService get() {
    // Evaluates the providers left to right: context, ringtones, wallpapers, live wallpaper,
    // utils, decryption, events, then remote config. Each call builds a new service, and a failure
    // in any provider or cast stops the call before construction.
    return newInstance((Context) contextProvider.get(), (RingtonesRepository) ringtonesRepositoryProvider.get(), (WallpapersRepository) wallpapersRepositoryProvider.get(), (LiveWallpaperRepository) liveWallpaperRepositoryProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (AppEventsHelper) appEventsHelperProvider.get(), (RemoteConfigHelper) remoteConfigHelperProvider.get());
  }
}
