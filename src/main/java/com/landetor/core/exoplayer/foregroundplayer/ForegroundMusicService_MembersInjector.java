/*
 * Sets the injected fields of an already created ForegroundMusicService. Android creates the
 * service itself, so constructor injection cannot be used. injectMembers reads the three providers
 * and passes each value to a static setter that writes the field directly. The service's Hilt base
 * class calls this, which means the fields are still unset until that call has happened.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Provider;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

import dagger.MembersInjector;

import com.landetor.core.utils.qualifier;

public final class ForegroundMusicService_MembersInjector implements MembersInjector<ForegroundMusicService> {
  private final Provider<DefaultDataSource.Factory> dataSourceFactoryProvider;

  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<MusicSource> musicSourceProvider;

  public ForegroundMusicService_MembersInjector(Provider<DefaultDataSource.Factory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.musicSourceProvider = musicSourceProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ForegroundMusicService> create(
      Provider<DefaultDataSource.Factory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
    return new ForegroundMusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, musicSourceProvider);
  }

  @Override
  public void injectMembers(ForegroundMusicService instance) {
    // Fields are set in this order: data source factory, player, music source. Each provider is
    // read once for each injection.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMusicSource(instance, musicSourceProvider.get());
  }

  /**
   * Writes the field directly, so the target field must not be private.
   */
  public static void injectDataSourceFactory(ForegroundMusicService instance,
      DefaultDataSource.Factory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  /**
   * The qualifier selects which SimpleExoPlayer binding feeds this field, kept apart from any
   * unqualified SimpleExoPlayer binding.
   */
  @qualifier.backgroundMusicServicePlayer
  public static void injectExoPlayer(ForegroundMusicService instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  /**
   * Like the other setters, this replaces whatever value the field already holds.
   */
  public static void injectMusicSource(ForegroundMusicService instance, MusicSource musicSource) {
    instance.musicSource = musicSource;
  }
}
