/*
 * Builds the NetworkService from eight dependencies: a Context, the ringtones, wallpapers and
 * live-wallpaper repositories, Utils, DecryptionHelper, AppEventsHelper and RemoteConfigHelper.
 * Each is held as a raw Provider, resolved and cast in get(), then passed in that same order to
 * NetworkServiceModule.provideNetworkService, whose result must be non-null. The static create and
 * provideNetworkService methods offer the same construction without going through an instance's
 * get().
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;
import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;
import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.network.NetworkService;
import com.landetor.core.utils.Utils;

import dagger.internal.Preconditions;

public final class NetworkServiceModule_ProvideNetworkServiceFactory implements Factory {
  private final NetworkServiceModule module;

  private final Provider contextProvider;

  /**
   * The provider fields follow the parameter order of the module method, and get() casts each one
   * to the matching type.
   */
  private final Provider ringtonesRepositoryProvider;

  private final Provider wallpapersRepositoryProvider;

  private final Provider liveWallpaperRepositoryProvider;

  private final Provider utilsProvider;

  private final Provider decryptionHelperProvider;

  private final Provider appEventsHelperProvider;

  private final Provider remoteConfigHelperProvider;

  /**
   * All eight providers are raw and share one parameter type, so swapping two arguments here or in
   * create still compiles. Such a mistake only shows up later, as a ClassCastException in get().
   */
  public NetworkServiceModule_ProvideNetworkServiceFactory(NetworkServiceModule module,
      Provider contextProvider,
      Provider ringtonesRepositoryProvider,
      Provider wallpapersRepositoryProvider,
      Provider liveWallpaperRepositoryProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider appEventsHelperProvider,
      Provider remoteConfigHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    this.liveWallpaperRepositoryProvider = liveWallpaperRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.decryptionHelperProvider = decryptionHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public NetworkService get() {
    // Every call resolves all eight providers once, left to right, before invoking the module. A
    // failure in any provider or cast therefore aborts the call before the module runs.
    return provideNetworkService(module, (Context) contextProvider.get(), (RingtonesRepository) ringtonesRepositoryProvider.get(), (WallpapersRepository) wallpapersRepositoryProvider.get(), (LiveWallpaperRepository) liveWallpaperRepositoryProvider.get(), (Utils) utilsProvider.get(), (DecryptionHelper) decryptionHelperProvider.get(), (AppEventsHelper) appEventsHelperProvider.get(), (RemoteConfigHelper) remoteConfigHelperProvider.get());
  }

  public static NetworkServiceModule_ProvideNetworkServiceFactory create(NetworkServiceModule module,
      Provider contextProvider,
      Provider ringtonesRepositoryProvider,
      Provider wallpapersRepositoryProvider,
      Provider liveWallpaperRepositoryProvider,
      Provider utilsProvider, Provider decryptionHelperProvider,
      Provider appEventsHelperProvider,
      Provider remoteConfigHelperProvider) {
    // The argument order must match the constructor's parameter order exactly, since nothing
    // checks it.
    return new NetworkServiceModule_ProvideNetworkServiceFactory(module, contextProvider, ringtonesRepositoryProvider, wallpapersRepositoryProvider, liveWallpaperRepositoryProvider, utilsProvider, decryptionHelperProvider, appEventsHelperProvider, remoteConfigHelperProvider);
  }

  public static NetworkService provideNetworkService(NetworkServiceModule instance, Context context,
      RingtonesRepository ringtonesRepository, WallpapersRepository wallpapersRepository,
      LiveWallpaperRepository liveWallpaperRepository, Utils utils,
      DecryptionHelper decryptionHelper, AppEventsHelper appEventsHelper,
      RemoteConfigHelper remoteConfigHelper) {
    NetworkService service = instance.provideNetworkService(context, ringtonesRepository, wallpapersRepository, liveWallpaperRepository, utils, decryptionHelper, appEventsHelper, remoteConfigHelper);
    // Throws NullPointerException when the module returns null, so neither get() nor the static
    // method hands out a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
