/*
 * Builds the playback pieces a background music service needs: a MusicSource over the classical
 * music repository, a media-type ExoPlayer with short buffers, and a data source factory that
 * reads through a disk cache before going to HTTP. Everything is service scoped, so each service
 * instance gets its own set, and the AudioAttributes provided here feed the player. The player
 * carries a qualifier, so consumers must request it with that same qualifier.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import android.content.Context
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicSource
import com.landetor.core.utils.qualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped
import java.io.File

@InstallIn(ServiceComponent::class)
@Module
class BackgroundMusicPlayerModule {

    /**
     * The source gets the application context plus the singleton repository, so it never keeps a
     * reference to the service itself.
     */
    @ServiceScoped
    @Provides
    fun provideMusicSource(
        @ApplicationContext context: Context,
        classicalMusicRepository: ClassicalMusicRepository
    ): MusicSource {
        return MusicSource(context, classicalMusicRepository)
    }

    /**
     * Music content with media usage tells the system how to route this stream and how to treat it
     * when other audio takes focus.
     */
    @ServiceScoped
    @Provides
    fun provideAudioAttributes(): AudioAttributes = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build()

    @qualifier.backgroundMusicServicePlayer
    @ServiceScoped
    @Provides
    fun provideBackgroundExoPlayer(
        @ApplicationContext context: Context,
        audioAttributes: AudioAttributes
    ): SimpleExoPlayer {
        // The allocator hands out 64 KiB (65,536-byte) segments. Buffering aims for a minimum of
        // 1,024 ms and a maximum of 10,240 ms, and playback may start or resume after only 1 ms is
        // buffered, so it starts fast but has little headroom. Passing false to
        // setPrioritizeTimeOverSizeThresholds lets the allocator's size limit stop buffering
        // before those time targets are reached.
        val loadControl = DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 65536))
            .setBufferDurationsMs(1024, 10240, 1, 1).setPrioritizeTimeOverSizeThresholds(false).build()
        val player = SimpleExoPlayer.Builder(context).setLoadControl(loadControl).build()

        // Apply the audio attributes to the player
        player.setAudioAttributes(audioAttributes, true)
        // This pauses playback when output becomes noisy, for example when headphones are
        // unplugged. The true passed to setAudioAttributes above also lets the player manage audio
        // focus on its own.
        player.setHandleAudioBecomingNoisy(true)
        return player
    }

    @ServiceScoped
    @Provides
    fun provideDateSourceFactory(
        @ApplicationContext context: Context
    ): DefaultDataSource.Factory {

        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            // Allows redirects that switch between HTTP and HTTPS, which the HTTP factory does not
            // follow by default.
            setAllowCrossProtocolRedirects(true)
        }
        val databaseProvider = StandaloneDatabaseProvider(context)
        // The cache lives under the app's files directory, and least-recently-used entries are
        // evicted once it exceeds 200 MiB (200 × 1024 × 1024 = 209,715,200 bytes). SimpleCache
        // permits only one live instance per directory at a time.
        val cache = SimpleCache(
            File(context.filesDir, "exo_player_cache_foreground_player"),
            LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
            databaseProvider
        )

        // Reads come from the cache first and go to the HTTP factory built above on a miss.
        val cacheDataSourceFactory = CacheDataSource.Factory().apply {
            setCache(cache)
            setUpstreamDataSourceFactory(httpDataSourceFactory)
        }

        // DefaultDataSource handles local URIs such as files, assets and content itself, and sends
        // network URIs through the cache-backed factory.
        return DefaultDataSource.Factory(context, cacheDataSourceFactory)
    }

}
