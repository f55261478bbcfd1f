package com.landetor.core.exoplayer.foregroundplayer;

import playback.ServiceScope;

import dagger.internal.Provider;

import datasource.DataSourceSupplier;

import injection.FieldInjector;

import com.landetor.core.utils.qualifier;

/**
 * Sets the service's injectable fields after construction, because the platform, not a factory,
 * instantiates the service.
 */
public final class ForegroundMusicService_MembersInjector implements FieldInjector<ForegroundMusicService> {
  private final Provider<DataSourceSupplier> dataSourceFactoryProvider;

  private final Provider<ServiceScope> exoPlayerProvider;

  private final Provider<MusicSource> musicSourceProvider;

  public ForegroundMusicService_MembersInjector(Provider<DataSourceSupplier> dataSourceFactoryProvider,
      Provider<ServiceScope> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.musicSourceProvider = musicSourceProvider;
  }

  public static FieldInjector<ForegroundMusicService> create(
      Provider<DataSourceSupplier> dataSourceFactoryProvider,
      Provider<ServiceScope> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    return new ForegroundMusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, musicSourceProvider);
  }

  @Override
  public void injectMembers(ForegroundMusicService instance) {
    // Every provider is queried on each call, so injecting the same instance twice replaces all
    // three fields with new values.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMusicSource(instance, musicSourceProvider.get());
  }

  public static void injectDataSourceFactory(ForegroundMusicService instance,
      DataSourceSupplier dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  /**
   * The qualifier selects which ServiceScope binding feeds this field, kept apart from any
   * unqualified ServiceScope binding.
   */
  @qualifier.backgroundMusicServicePlayer
  public static void injectExoPlayer(ForegroundMusicService instance, ServiceScope exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectMusicSource(ForegroundMusicService instance, MusicSource musicSource) {
    instance.musicSource = musicSource;
  }
}
