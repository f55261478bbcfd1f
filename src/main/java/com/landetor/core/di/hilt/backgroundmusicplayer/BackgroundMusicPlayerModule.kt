package com.landetor.core.di.hilt.backgroundmusicplayer

import A6.l_2
import D3.S0
import D3.m_2
import D3.s_2
import D3.v_2
import F3.e_2
import F4.r_2
import F4.w_2
import F4.x_2
import G4.p_2
import H4.H_2
import H4.b_2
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

/**
 * Installed in ServiceComponent, so these bindings live only as long as the hosting service, and
 * ServiceScoped gives one instance per service.
 */
@InstallIn(ServiceComponent::class)
@Module
class BackgroundMusicPlayerModule {

    @ServiceScoped
    @Provides
    fun provideMusicSource(
        @ApplicationContext context: Context,
        classicalMusicRepository: ClassicalMusicRepository
    ): MusicSource {
        return MusicSource(context, classicalMusicRepository)
    }

    @ServiceScoped
    @Provides
    fun provideAudioAttributes(): e_2 = e_2(2, 0, 1, 1, 0)

    /**
     * Consumers must ask for this player with the same qualifier, or this binding is not matched.
     */
    @qualifier.backgroundMusicServicePlayer
    @ServiceScoped
    @Provides
    fun provideBackgroundExoPlayer(
        @ApplicationContext context: Context,
        audioAttributes: e_2
    ): S0 {
        // Validate the buffer durations before building the load control
        m_2.a(1, 0, "bufferForPlaybackMs", "0")
        m_2.a(1, 0, "bufferForPlaybackAfterRebufferMs", "0")
        m_2.a(1024, 1, "minBufferMs", "bufferForPlaybackMs")
        m_2.a(1024, 1, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        m_2.a(10240, 1024, "maxBufferMs", "minBufferMs")
        // The numbers checked above mirror these arguments (1024, 10240, 1, 1). Change both places
        // together.
        val loadControl = m_2(r_2(65536), 1024, 10240, 1, 1, false)
        val playerBuilder = v_2(context).apply {
            b_2.m(!s)
            f = s_2(loadControl, 0)
            // Both b_2.m calls read s before it becomes true, so s = true must stay last.
            b_2.m(!s)
            s = true
        }
        val player = S0(playerBuilder)

        // Apply the audio attributes to the player
        player.G()
        val exoPlayerImpl = player.c
        exoPlayerImpl.d0()
        if (!exoPlayerImpl.f0) {
            val sameAttributes = H_2.a(exoPlayerImpl.Z, audioAttributes)
            val listeners = exoPlayerImpl.m
            // Listeners get event 20 only when the attributes actually differ, so applying the
            // same value twice raises no event.
            if (!sameAttributes) {
                exoPlayerImpl.Z = audioAttributes
                exoPlayerImpl.U(1, 3, audioAttributes)
                listeners.c(20, l_2(audioAttributes, 2))
            }
            val audioFocusManager = exoPlayerImpl.B_3
            audioFocusManager.b(audioAttributes)
            exoPlayerImpl.i.a(audioAttributes)
            val playWhenReady = exoPlayerImpl.playWhenReady
            val playerCommand = audioFocusManager.d(exoPlayerImpl.playbackState, playWhenReady)
            // The second argument is 2 only when playWhenReady is set and the command is not 1;
            // otherwise it is 1.
            exoPlayerImpl.a0(
                playerCommand,
                if (playWhenReady && playerCommand != 1) 2 else 1,
                playWhenReady
            )
            listeners.b()
        }

        // G() and d0() run again so that f0 is checked afresh before the second change.
        player.G()
        exoPlayerImpl.d0()
        if (!exoPlayerImpl.f0) {
            exoPlayerImpl.A.a(true)
        }
        return player
    }

    @ServiceScoped
    @Provides
    fun provideDateSourceFactory(
        @ApplicationContext context: Context
    ): w_2 {

        val httpDataSourceFactory = x_2(0).apply {
            c = true
        }
        val databaseProvider = H3.b_2(context)
        // The cache sits in the app's private files dir and is capped at 200L * 1024 * 1024 =
        // 209,715,200 bytes.
        val cache = G4.s_2(
            File(context.filesDir, "exo_player_cache_foreground_player"),
            p_2(200L * 1024 * 1024),
            databaseProvider
        )

        // b takes the cache and d takes the HTTP factory built above.
        val cacheDataSourceFactory = C4.n_2(4).apply {
            b = cache
            d = httpDataSourceFactory
        }

        return w_2(context, cacheDataSourceFactory)
    }

}
