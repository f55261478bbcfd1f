package com.landetor.core.exoplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider that builds a new VideoService per get() call from its single SimpleExoPlayer dependency.
 * No instance is cached here.
 */
public final class VideoService_Factory implements Factory<VideoService> {
  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  public VideoService_Factory(Provider<SimpleExoPlayer> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public VideoService get() {
    return newInstance(exoPlayerProvider.get());
  }

  public static VideoService_Factory create(Provider<SimpleExoPlayer> exoPlayerProvider) {
    return new VideoService_Factory(exoPlayerProvider);
  }

  public static VideoService newInstance(SimpleExoPlayer exoPlayer) {
    return new VideoService(exoPlayer);
  }
}
