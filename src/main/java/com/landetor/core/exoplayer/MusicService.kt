/*
 * Plays ringtones through two ExoPlayer instances and reports their status to observers through
 * LiveData. A listener is attached once to the main player at construction. It turns
 * playback-state and isPlaying callbacks into ExoPlayerState values on playerState, and it flags
 * errors on playerStateError. On the first READY it also starts a CountUpTimer that publishes
 * "elapsed / total" text on playerProgress. play() loads a ringtone URL, loops the second player
 * on a raw resource when the ringtone is pro but not bought, and records the play in a background
 * coroutine that fires an analytics event. Process lifecycle events stop both players on pause and
 * release them on destroy.
 */
package com.landetor.core.exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import logging.AnalyticsLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.landetor.core.R
import com.landetor.core.database.ringtones.entity.PlayedRingtone
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.CountUpTimer
import com.landetor.core.utils.Utils
import com.landetor.core.utils.qualifier
import com.landetor.common.ui.livedata.SingleLiveData
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MusicService(
    @qualifier.ringtonePlayer var exoPlayer: SimpleExoPlayer,
    @qualifier.ringtonePlayerForWaterMark var exoPlayerForWatermark: ExoPlayer,
    var utils: Utils,
    val ringtonesRepository: RingtonesRepository,
    val appEventsHelper: AppEventsHelper,
    val inAppHelper: InAppHelper,
    val context: Context
) : LifecycleObserver {

    var isPlayerInitialized = false
    var isBuffering: Boolean = false
    /**
     * Read-only view of isBuffering, which is set true only on STATE_BUFFERING and cleared on
     * READY, IDLE, the else branch and every isPlaying change.
     */
    val isPlayerBuffering: Boolean get() = isBuffering

    val isPlayerPlayingSound: Boolean get() = exoPlayer.isPlaying
    /**
     * Ensures only one timer is started per playback; play, stop, onPause and STATE_ENDED reset it
     * so the next READY builds a new timer.
     */
    var progressStarted = false
    var timer: CountUpTimer? = null

    val playerProgress: MutableLiveData<String> = MutableLiveData()

    /**
     * Values come from postValue, so several rapid posts can collapse and observers may see only
     * the latest state.
     */
    val playerState: SingleLiveData<ExoPlayerState> = SingleLiveData()
    val playerStateError: SingleLiveData<Boolean> = SingleLiveData()

    init {
        AnalyticsLogger.tag(MusicService::class.java.name)
        // Ties player teardown to the process-wide ON_PAUSE and ON_DESTROY handlers below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setExoPlayerListeners()
    }

    var progressWithDuration: String = ""
    var currentProgress: String = ""

    private fun setExoPlayerListeners() {
        // Without this guard a second call would add another listener, and every event would be
        // posted twice.
        if (isPlayerInitialized) {
            return
        }
        isPlayerInitialized = true
        playerState.postValue(ExoPlayerState.Stop)

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        AnalyticsLogger.log()
                        isBuffering = true
                        playerState.postValue(ExoPlayerState.Buffering)
                    }

                    Player.STATE_READY -> {
                        isBuffering = false
                        playerState.postValue(ExoPlayerState.Ready)
                        if (!progressStarted) {
                            progressStarted = true
                            // The timer is sized from the duration known at READY; each tick's
                            // whole-second count becomes milliseconds for formatTime, so tick 5
                            // formats 5000L and posts "<elapsed> / <total>".
                            timer = object : CountUpTimer(exoPlayer.duration) {
                                override fun onTick(second: Int) {
                                    currentProgress = utils.formatTime((second * 1000).toLong())
                                    progressWithDuration =
                                        "$currentProgress / ${utils.formatTime(exoPlayer.duration)}"
                                    playerProgress.postValue(progressWithDuration)
                                }
                            }
                            timer?.start()
                        }
                    }

                    Player.STATE_ENDED -> {
                        // Progress jumps to the full formatted duration, and the timer is
                        // cancelled; any exception is swallowed so Ended is still posted.
                        try {
                            playerProgress.postValue(utils.formatTime(exoPlayer.duration))
                            progressStarted = false
                            timer?.cancel()
                        } catch (_: Exception) {

                        }
                        playerState.postValue(ExoPlayerState.Ended)
                    }

                    Player.STATE_IDLE -> {
                        isBuffering = false
                        // Here the timer is reset rather than cancelled, and progressStarted is
                        // left as is; only play, stop, onPause and ENDED clear it.
                        timer?.resetTimer()
                        playerProgress.postValue(utils.formatTime(exoPlayer.duration))
                        playerState.postValue(ExoPlayerState.Idle)
                        AnalyticsLogger.log()
                    }

                    else -> {
                        isBuffering = false
                        playerState.postValue(ExoPlayerState.Idle)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                playerStateError.postValue(true)
            }

            // This fires alongside the playback-state callbacks, so Playing and Stop posts
            // interleave with Ready and Buffering ones.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    isBuffering = false
                    playerState.postValue(ExoPlayerState.Playing)
                } else {
                    isBuffering = false
                    playerState.postValue(ExoPlayerState.Stop)
                }
            }
        })
    }

    /**
     * A ringtone counts as pro when it carries an inapp_id; null gives false.
     */
    fun isRingtonePro(ringtone: Ringtone?): Boolean {
        if (ringtone == null) return false
        return ringtone.inapp_id != null
    }

    /**
     * A null ringtone counts as unlocked; otherwise the in-app purchase for its inapp_id decides.
     */
    fun isRingtoneUnlocked(ringtone: Ringtone?): Boolean {
        if (ringtone == null) return true
        return inAppHelper.isInAppBought(ringtone.inapp_id)
    }

    /**
     * True only for a pro ringtone whose purchase is not bought; for example, an inapp_id set but
     * unbought gives true, and null gives false.
     */
    fun isRingtoneNeedToPlayWithWatermark(ringtone: Ringtone?): Boolean {
        return isRingtonePro(ringtone) && !isRingtoneUnlocked(ringtone)
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun play(ringtone: Ringtone) {
        // Stopping and cancelling the old timer before switching media lets the next READY start a
        // fresh timer for the new duration.
        exoPlayer.stop()
        progressStarted = false
        timer?.cancel()
        val mediaItem = MediaItem.fromUri(ringtone.ringtone_url)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true

        // The second player loops R.raw.silent with REPEAT_MODE_ALL beside the ringtone; play()
        // never stops it, only stop() and onPause do.
        if (isRingtoneNeedToPlayWithWatermark(ringtone)) {
            val rawSoundUri: Uri = RawResourceDataSource.buildRawResourceUri(R.raw.silent)
            val mediaItemFromMp3 = MediaItem.fromUri(rawSoundUri)
            exoPlayerForWatermark.setMediaItem(mediaItemFromMp3)
            exoPlayerForWatermark.setRepeatMode(Player.REPEAT_MODE_ALL)
            exoPlayerForWatermark.prepare()
            exoPlayerForWatermark.playWhenReady = true
        }


        // save played ringtone in db
        GlobalScope.launch {
            // Checked before any insert, so this decides between the first-time and next-time
            // events.
            val isPlayedNow = ringtonesRepository.wasRingtonePlayed(ringtone.id)
            // A null category name becomes an empty string before special characters are removed.
            var categoryName =
                Utils.specialCharactersRemover(
                    ringtonesRepository.getCategoryNameInEnglish(
                        ringtone.categoryID
                    ) ?: ""
                )
            // Both parameters are cut to 40 characters, so a 55-character cleaned name keeps its
            // first 40.
            if (categoryName.length > 40) {
                categoryName = categoryName.substring(0, 40)
            }
            var ringtoneName = Utils.specialCharactersRemover(ringtone.name)
            if (ringtoneName.length > 40) {
                ringtoneName = ringtoneName.substring(0, 40)
            }

            if (isPlayedNow) {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ringtone_played_next_time",
                    AppEventsHelper.ParameterObject("cat_name", categoryName),
                    AppEventsHelper.ParameterObject("rngt_name", ringtoneName)
                )
            } else {
                // The played record is written only on the first play, so later calls take the
                // other branch.
                ringtonesRepository.insertPlayedRingtone(PlayedRingtone(ringtone.id))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ringtone_played_first_time",
                    AppEventsHelper.ParameterObject("cat_name", categoryName),
                    AppEventsHelper.ParameterObject("rngt_name", ringtoneName)
                )
            }
        }
    }

    /**
     * Stops both players and shows the full duration as progress, so the display reads as
     * complete.
     */
    fun stop() {
        exoPlayer.stop()
        exoPlayerForWatermark.stop()
        playerProgress.postValue(utils.formatTime(exoPlayer.duration))
        progressStarted = false
        timer?.cancel()
    }

    /**
     * ExoPlayer instances cannot be used again after release, so play() would need new players
     * afterwards.
     */
    fun release() {
        exoPlayer.release()
        exoPlayerForWatermark.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }

    /**
     * Same teardown as stop(), but any exception is swallowed so the lifecycle dispatch continues.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        try {
            exoPlayer.stop()
            exoPlayerForWatermark.stop()
            playerProgress.postValue(utils.formatTime(exoPlayer.duration))
            progressStarted = false
            timer?.cancel()
        } catch (_: Exception) {

        }
    }
}
