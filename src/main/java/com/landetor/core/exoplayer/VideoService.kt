/*
 * Drives one injected ExoPlayer for looping video and republishes its events as ExoPlayerState
 * values on playerState. Construction attaches a single listener and subscribes to the process
 * lifecycle. play rebinds a PlayerView and starts a new item, while release, called directly or on
 * ON_DESTROY, frees the player.
 */
package com.landetor.core.exoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.landetor.core.utils.qualifier
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import com.landetor.common.ui.livedata.SingleLiveData

import logging.AnalyticsLogger

class VideoService(@qualifier.videoPlayer var exoPlayer: SimpleExoPlayer) : LifecycleObserver {

    /**
     * This runs before playerState is assigned, since Kotlin initializes in declaration order; the
     * listener reads that field only when a callback fires later.
     */
    init {
        AnalyticsLogger.logTag(VideoService::class.java.name)
        AnalyticsLogger.logInit()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setExoPlayerListeners()
    }

    val playerState = SingleLiveData<ExoPlayerState>()


    private fun setExoPlayerListeners() {
        exoPlayer.addListener(object : Player.Listener {

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // isPlaying also turns false when playback stalls to buffer, so Stop can be posted
                // next to Buffering from the state callback below.
                if (isPlaying) {
                    playerState.postValue(ExoPlayerState.Playing)
                } else {
                    playerState.postValue(ExoPlayerState.Stop)
                }

            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> playerState.postValue(ExoPlayerState.Idle)
                    Player.STATE_BUFFERING -> playerState.postValue(ExoPlayerState.Buffering)
                    Player.STATE_READY -> playerState.postValue(ExoPlayerState.Ready)
                    Player.STATE_ENDED -> { // the last posted state is kept
                    }
                    else -> playerState.postValue(ExoPlayerState.Idle)

                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

            }

            override fun onPlayerError(error: PlaybackException) {
                playerState.postValue(ExoPlayerState.Error)
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {

            }

        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }

    fun play(videoUrl: String, playerView: PlayerView) {
        val mediaItem = MediaItem.fromUri(videoUrl)
        // Stopping first drops the previous item before the new one is set.
        exoPlayer.stop()
        // Clearing and then reassigning forces the view to rebind even when it already shows this
        // player.
        playerView.player = null
        playerView.player = exoPlayer
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // Repeating the single item loops the video, and playWhenReady below starts it once the
        // player is ready, which in turn leads to Ready and Playing posts.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    fun release() {
        exoPlayer.release()
    }
}
