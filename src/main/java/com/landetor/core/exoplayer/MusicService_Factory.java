/*
 * Builds MusicService objects for Dagger from seven providers: two ExoPlayer instances, Utils, the
 * ringtone repository, the events helper, the in-app helper and a Context. The constructor and
 * create() both only store the providers. Each get() call reads every provider once and passes the
 * values through newInstance to the MusicService constructor. No instance is kept, so each call
 * returns a new service unless the binding is scoped somewhere else.
 */
package com.landetor.core.exoplayer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.ringtones.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.utils.Utils;

public final class MusicService_Factory implements Factory<MusicService> {
  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  /**
   * This is a separate binding from the SimpleExoPlayer above, typed as the ExoPlayer interface.
   * It holds the watermark player, so the two players come from different providers.
   */
  private final Provider<ExoPlayer> exoPlayerForWatermarkProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order matches the fields and create(). When a dependency is added, all four
   * signatures have to be changed together.
   */
  public MusicService_Factory(Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<ExoPlayer> exoPlayerForWatermarkProvider, Provider<Utils> utilsProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<InAppHelper> inAppHelperProvider, Provider<Context> contextProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.exoPlayerForWatermarkProvider = exoPlayerForWatermarkProvider;
    this.utilsProvider = utilsProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicService get() {
    // Arguments must stay in the constructor's order: ringtone player, watermark player, Utils,
    // repository, events helper, in-app helper, context.
    return newInstance(exoPlayerProvider.get(), exoPlayerForWatermarkProvider.get(), utilsProvider.get(), ringtonesRepositoryProvider.get(), appEventsHelperProvider.get(), inAppHelperProvider.get(), contextProvider.get());
  }

  public static MusicService_Factory create(
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<ExoPlayer> exoPlayerForWatermarkProvider, Provider<Utils> utilsProvider,
      Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<InAppHelper> inAppHelperProvider, Provider<Context> contextProvider) {
    return new MusicService_Factory(exoPlayerProvider, exoPlayerForWatermarkProvider, utilsProvider, ringtonesRepositoryProvider, appEventsHelperProvider, inAppHelperProvider, contextProvider);
  }

  /**
   * Takes plain values instead of providers, so tests or manual wiring can build a MusicService
   * with any player instances they choose.
   */
  public static MusicService newInstance(SimpleExoPlayer exoPlayer, ExoPlayer exoPlayerForWatermark,
      Utils utils, RingtonesRepository ringtonesRepository, AppEventsHelper appEventsHelper,
      InAppHelper inAppHelper, Context context) {
    return new MusicService(exoPlayer, exoPlayerForWatermark, utils, ringtonesRepository, appEventsHelper, inAppHelper, context);
  }
}
