package com.landetor.core.exoplayer;

import playback.ServiceScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider that builds a new VideoService per get() call from its single ServiceScope dependency.
 * No instance is cached here.
 */
public final class VideoService_Factory implements Factory<VideoService> {
  private final Provider<ServiceScope> exoPlayerProvider;

  public VideoService_Factory(Provider<ServiceScope> exoPlayerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public VideoService get() {
    return newInstance(exoPlayerProvider.get());
  }

  public static VideoService_Factory create(Provider<ServiceScope> exoPlayerProvider) {
    return new VideoService_Factory(exoPlayerProvider);
  }

  public static VideoService newInstance(ServiceScope exoPlayer) {
    return new VideoService(exoPlayer);
  }
}
