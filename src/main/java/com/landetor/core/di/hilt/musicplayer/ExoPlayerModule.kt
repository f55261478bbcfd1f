/*
 * Supplies three app-wide media players to Hilt's singleton component. Qualifiers tell them apart,
 * since two of them share the SimpleExoPlayer type. The ringtone and video players are built the
 * same way: a load control with small buffers, and an HTTP source placed behind an LRU-bounded
 * disk cache in the app's files directory, handed to the player through a media source factory.
 * Those two differ only in their cache folder. The watermark player keeps library defaults and has
 * no cache.
 */
package com.landetor.core.di.hilt.musicplayer

import android.content.Context

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultAllocator

import com.landetor.core.utils.qualifier

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.io.File

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ExoPlayerModule {

    @qualifier.ringtonePlayer
    @Provides
    @Singleton
    fun provideExoPlayer(
        @ApplicationContext context: Context,
    ): SimpleExoPlayer {

        // Buffers between 1024 and 10240 ms of media, and starts playback, or resumes after a
        // rebuffer, once 1 ms is buffered. Memory is handed out in 64 KiB chunks that are trimmed
        // when the player resets. Because time is not prioritized over size, loading stops at the
        // default byte target even if the minimum duration isn't reached.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(
                1 * 1024,
                10 * 1024,
                1,
                1
            )
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()

        // Evicts least recently used entries once stored content passes 100 * 1024 * 1024 =
        // 104857600 bytes. SimpleCache locks its folder to a single instance, so the @Singleton
        // scope keeps this provider from building a second cache on the same directory.
        val cache: SimpleCache = SimpleCache(
            File(context.filesDir, "exo_player_cache"),
            LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        )
        val defaultHttpDataSourceFactory: DefaultHttpDataSource.Factory =
            DefaultHttpDataSource.Factory()
        // Lets requests follow redirects between http and https, which DefaultHttpDataSource
        // refuses unless this is set.
        defaultHttpDataSourceFactory.setAllowCrossProtocolRedirects(true)

        // Reads are served from the cache first. Misses go to the HTTP factory, and the fetched
        // bytes are written back into the cache.
        val dataSourceFactory: DataSource.Factory =
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(
                    defaultHttpDataSourceFactory
                )

        return SimpleExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))

            .build()
    }


    @qualifier.videoPlayer
    @Provides
    @Singleton
    fun provideExoPlayerForVideo(
        @ApplicationContext context: Context,
    ): SimpleExoPlayer {

        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(
                1 * 1024,
                10 * 1024,
                1,
                1
            )
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()

        // Uses a folder separate from the ringtone player's, because both caches live in one
        // process and each folder can hold only one SimpleCache.
        val cache: SimpleCache = SimpleCache(
            File(context.filesDir, "exo_player_cache_video"),
            LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        )
        val defaultHttpDataSourceFactory: DefaultHttpDataSource.Factory =
            DefaultHttpDataSource.Factory()
        defaultHttpDataSourceFactory.setAllowCrossProtocolRedirects(true)

        val dataSourceFactory: DataSource.Factory =
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(
                    defaultHttpDataSourceFactory
                )

        return SimpleExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))

            .build()
    }

    @qualifier.ringtonePlayerForWaterMark
    @Provides
    @Singleton
    fun provideWaterMarkExoPlayer(
        @ApplicationContext context: Context,
    ): ExoPlayer {
        // Built with library defaults, so it has no custom buffering and no disk cache.
        return ExoPlayer.Builder(context)
            .build()
    }


}
