/*
 * Runs a media browser service that owns an injected ExoPlayer, exposes it to controllers through
 * a MediaSessionCompat and MediaSessionConnector, and serves the MusicSource song list to browser
 * clients. onCreate wires the player listeners, the session, the notification manager and the
 * playback preparer. onLoadChildren waits for MusicSource, sends the items and prepares the player
 * once per content load. notifyContentChanged refetches data, clears isPlayerInitialize and calls
 * notifyChildrenChanged so that the next load prepares the player at nextSongToPlay. Coroutines on
 * one main-thread scope poll for the song duration, published through a companion LiveData, and
 * run a still-listening pause timer.
 */
package com.landetor.core.exoplayer.foregroundplayer

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.upstream.DefaultDataSource

import com.google.android.exoplayer2.video.VideoSize

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

import com.google.android.exoplayer2.metadata.Metadata

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlaybackPrepared
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlayerEventListener
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlayerNotificationListener
import com.landetor.core.utils.Utils
import com.landetor.core.utils.qualifier

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import java.util.ArrayList

@AndroidEntryPoint
class ForegroundMusicService : Hilt_ForegroundMusicService() {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others; the whole scope
     * is cancelled in onDestroy.
     */
    private val serviceJob = SupervisorJob()
    /**
     * The Main dispatcher keeps every player access and LiveData value write on the main thread,
     * where setting LiveData.value is required.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    @Inject
    @qualifier.backgroundMusicServicePlayer
    lateinit var exoPlayer: SimpleExoPlayer


    @Inject
    lateinit var dataSourceFactory: DefaultDataSource.Factory

    @Inject
    lateinit var musicSource: MusicSource
    /**
     * Null means no duration poll is running; the poll clears it itself when done, and the cancel
     * helpers clear it after joining.
     */
    var getTotalDurationOfSongJob: Job? = null
    private lateinit var mediaSessionCompat: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var musicNotificationManger: MusicNotificationManger
    private lateinit var musicPlayerListener: MusicPlayerEventListener
    /**
     * Makes onLoadChildren prepare the player only once per content load; notifyContentChanged
     * resets it to false.
     */
    private var isPlayerInitialize = false
    var isForegroundService = false
    /**
     * The whenReady callback reads this field when it fires, not when it was registered, so a
     * reply goes to the most recent detached request.
     */
    var currentResult: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>? = null
    /**
     * Set by notifyContentChanged; preparePlayer starts at this song's index, or at index 0 when
     * it is null or not in the list.
     */
    private var nextSongToPlay: MediaMetadataCompat? = null
    var stillListeningJob: Job? = null
 /**
  * Launched rather than run inline because cancelAndJoin suspends; the cancel takes effect after
  * the caller's current main-thread work returns.
  */
 private   fun CancelNewSongDurationJob() {
        serviceScope.launch {
            getTotalDurationOfSongJob?.cancelAndJoin()
            getTotalDurationOfSongJob = null
        }
    }
 /**
  * Joins the previous poll before starting a new one, so only one poll writes the duration at a
  * time.
  */
 private   fun StartGetNewSongDurationJob() {
        serviceScope.launch {
            getTotalDurationOfSongJob?.cancelAndJoin()
            getTotalDurationOfSongJob = null
            // Poll until the player knows the duration of the new song
            getTotalDurationOfSongJob = serviceScope.launch {
                // ExoPlayer reports a negative unset value until the duration is known, so this
                // loop checks every 100 ms.
                while (exoPlayer.duration < 0) {
                    delay(UPDATE_PLAYER_POSITION_INTERVAL)
                  }
                // Example: if the third check sees 215000, observers see -1 from onTracksChanged
                // and then 215000.
                _currentSongDuration.value = exoPlayer.duration
                getTotalDurationOfSongJob = null
            }
        }
    }

    /**
     * A null result from the premium check counts as not premium, so the timer still runs.
     */
    private fun startStillListeningTimer() {
        if(Utils.isUserPremium(this) == true)return
        serviceScope.launch {
            // Restarting cancels the pending timeout, so each call pushes the pause 30 minutes
            // (1,800,000 ms) further out.
            stillListeningJob?.cancelAndJoin()
            stillListeningJob = null
            // Pause playback if the listener has not interacted for a while
            stillListeningJob = serviceScope.launch {
                delay(WAITING_TIME_FOR_STILL_LISTENING)
                // Pauses only if audio is still playing; if the user already paused, the timer
                // ends without raising the flag.
                if (exoPlayer.isPlaying) {
                    // Clearing playWhenReady keeps the loaded media, so resumeCurrentSongPlayback
                    // can continue from the same position.
                    exoPlayer.playWhenReady = false
                    InterFragmentCommunicationModel.stillListeningTimeout.value = true
                }
                stillListeningJob = null
            }
        }
    }

    private fun stopStillListeningTimer() {
        serviceScope.launch {
            stillListeningJob?.cancelAndJoin()
            stillListeningJob = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("test_service", "onCreate")


        // This listener tracks only duration and idle state; the separate MusicPlayerEventListener
        // added at the end of onCreate gets the same events.
        exoPlayer.addListener( object: Player.Listener{
            override fun onAvailableCommandsChanged(
                availableCommands: Player.Commands
            ) { }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
            override fun onMediaItemTransition(
                mediaItem: MediaItem?,
                @Player.MediaItemTransitionReason
                reason: Int
            ) {

            }



            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
            }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
            }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
            }

            // Idle means no duration will arrive, so the poll is stopped and the UI is told. The
            // else branch catches only values outside the four known states.
            override fun onPlaybackStateChanged(@Player.State state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                    }
                    Player.STATE_IDLE -> {

                        InterFragmentCommunicationModel.playerIdle.value = true
                        CancelNewSongDurationJob()
                    }
                    Player.STATE_BUFFERING -> {

                    }
                    Player.STATE_READY -> {

                    }
                    else -> CancelNewSongDurationJob()
                }
            }

            override fun onPlayWhenReadyChanged( playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
                  }

            override fun onPlaybackSuppressionReasonChanged(@Player.PlaybackSuppressionReason playbackSuppressionReason: Int) {
             }

            override fun onIsLoadingChanged(isLoading: Boolean) {
             }

            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged( playWhenReady: Boolean, @Player.State playbackState: Int) {
             }

            override fun onIsPlayingChanged(isPlaying: Boolean) {


            }

            override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlayerError(error: PlaybackException) {

            }

            @Deprecated("Deprecated in Java")
            override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {
            }

            override fun onPositionDiscontinuity( oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, @Player.DiscontinuityReason reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
             }

            override fun onTracksChanged(tracks: Tracks) {
                // Resets to -1 so observers treat the duration as unknown until the new poll
                // publishes it.
                _currentSongDuration.value = -1L

                StartGetNewSongDurationJob()
            }
            override fun onCues(cueGroup: CueGroup) {

            }

            @Deprecated("Deprecated in Java")
            override fun onCues(cues: List<Cue>) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            }
            override fun onMetadata(metadata: Metadata) {
            }

            override fun onVolumeChanged(volume: Float) {
            }

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
            }

            override fun onRenderedFirstFrame() {
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
            }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
             }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            }

            @Deprecated("Deprecated in Java")
            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onEvents(player: Player, events: Player.Events) {

            }
        } )

        // Launched in serviceScope, so the initial fetch is cancelled if the service is destroyed
        // first.
        serviceScope.launch {
            musicSource.fetchMediaData(false, "empty", true)
        }
        // The launch intent can be null, in which case the session gets no activity to open;
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        val playerNotificationIntent =
            packageManager?.getLaunchIntentForPackage(packageName)
        val pendingIntent = playerNotificationIntent?.let {
            PendingIntent.getActivity(
                this,
                0,
                it,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        mediaSessionCompat = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(pendingIntent)
            isActive = true
        }

        // MediaBrowserServiceCompat needs the session token set before clients can connect.
        sessionToken = mediaSessionCompat.sessionToken
        musicNotificationManger = MusicNotificationManger(
            this,
            mediaSessionCompat.sessionToken,
            MusicPlayerNotificationListener(this)
        ) {

        }
        mediaSessionConnector = MediaSessionConnector(mediaSessionCompat)
        // The service's control methods are passed as references so the preparer can call back
        // into them; the trailing lambda prepares the queue at the chosen song and plays it.
        val musicPlaybackPrepared = MusicPlaybackPrepared(
             this@ForegroundMusicService::pauseCurrentSongPlayback,
             this@ForegroundMusicService::resumeCurrentSongPlayback,
             this@ForegroundMusicService::startStillListeningTimer,
             this@ForegroundMusicService::stopStillListeningTimer,
             this@ForegroundMusicService::notifyContentChanged,
             musicSource
        ) { mediaMetadataCompat ->
            preparePlayer(musicSource.songs, mediaMetadataCompat, true)
        }
        // The preparer and queue navigator are installed before setPlayer, so the connector has
        // them when it starts mirroring the player's state.
        mediaSessionConnector.setPlaybackPreparer(musicPlaybackPrepared)
        mediaSessionConnector.setQueueNavigator(MusicQueueNavigator())
        mediaSessionConnector.setPlayer(exoPlayer)
        musicPlayerListener = MusicPlayerEventListener(this)
        exoPlayer.addListener(musicPlayerListener)

    }

    /**
     * Cancelling the scope first stops any poll or timer from touching the player; the connector
     * and session are detached and released before the player itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        exoPlayer.removeListener(musicPlayerListener)
        mediaSessionConnector.setPlayer(null)
        mediaSessionCompat.isActive = false
        mediaSessionCompat.release()
        exoPlayer.release()

    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
         // Every client gets the same root with no extras, so no caller is refused.
         return BrowserRoot(MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Detaching lets the result be sent later from the whenReady callback; without it the
        // framework expects a result before this method returns.
        result.detach()
        currentResult = result
        when (parentId) {
            MEDIA_ROOT_ID -> {
                musicSource.whenReady { succeeed ->
                    currentResult?.let {
                        if (succeeed) {
                            try {
                                it.sendResult(musicSource.asMediaItems())
                            } catch (e: Exception) {
                            }
                            // Prepares only on the first successful load after a content change,
                            // starting at nextSongToPlay with playback on.
                            if (!isPlayerInitialize && musicSource.songs.isNotEmpty()) {
                                preparePlayer(musicSource.songs, nextSongToPlay, true)
                                isPlayerInitialize = true
                            }
                        } else {
                            // On failure, controllers get a NETWORK_FAILURE session event and the
                            // browser gets an empty list, so it is not left waiting.
                            mediaSessionCompat.sendSessionEvent(NETWORK_FAILURE, null)
                            try {
                                currentResult!!.sendResult(ArrayList())
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app's task away stops playback; the service itself is not stopped here.
        exoPlayer.stop()
    }



    /**
     * The session queue is built from player windows, and windowIndex is used directly as an index
     * into musicSource.songs, so the media source and the song list must have the same order.
     */
    inner class MusicQueueNavigator : TimelineQueueNavigator(mediaSessionCompat)  {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            return  musicSource.songs[windowIndex].description
        }
    }

    private fun preparePlayer(
        songs: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playNow: Boolean
    ) {
        // indexOf returns -1 when the item is absent, so both absent and index 0 give 0. Example:
        // the item at index 3 seeks to window 3, and null seeks to 0.
        val currentSongIndex = if (songs.isNotEmpty() && songs.indexOf(itemToPlay) > 0) {
            songs.indexOf(itemToPlay)
        } else {
            0
        }
          // The whole source is rebuilt from musicSource each time, so the position always comes
          // from the seekTo below.
          exoPlayer.setMediaSource(musicSource.asMediaSource(dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(currentSongIndex, 0L)
        exoPlayer.playWhenReady = playNow
        // The notification is shown only when there are songs to describe.
        if (musicSource.songs.isNotEmpty()) {
            musicNotificationManger.showNotification(exoPlayer)
        }

    }

    /**
     * On a playback error, the still-listening timer is stopped and the shared error flag is
     * raised for observers.
     */
    fun playerError(error: PlaybackException) {
        stopStillListeningTimer()
         Utils.errorPlayingMusicServiceSong.value = true

    }



    /**
     * Any exception from the player is swallowed, so a failed pause is silent.
     */
    private fun pauseCurrentSongPlayback() {
        try {
            exoPlayer.playWhenReady = false
            } catch (ex: Exception) {
        }
    }

    private fun resumeCurrentSongPlayback() {
        try {
            exoPlayer.playWhenReady = true
         } catch (ex: Exception) {
        }

    }

  /**
   * Acts only when songId is given along with a category or the favorites flag. Example: favorites
   * true, catId null, songId "a" refetches favorites and targets song "a"; other combinations do
   * nothing.
   */
  private  fun    notifyContentChanged(playFromfavorites: Boolean, catId: String?, songId: String?){
      Log.i("test_service","notifyContentChanged")


      serviceScope.launch {
        if (songId != null && (catId != null || playFromfavorites )){

            musicSource.fetchMediaData(playFromfavorites, catId)
            // Cleared so the reload triggered by notifyChildrenChanged prepares the player again.
            isPlayerInitialize = false
            // Looked up after fetchMediaData returns; if no song has this mediaId it is null and
            // playback starts at index 0.
            nextSongToPlay = musicSource.songs.firstOrNull {  it -> songId == it.description.mediaId  }
            notifyChildrenChanged(MEDIA_ROOT_ID)
                }

            }

    }

    companion object {
        private const val TAG = "MediaPlayerService"
        const val UPDATE_PLAYER_POSITION_INTERVAL = 100L
        /**
         * Kept in the companion object, so the value is shared across service instances and
         * outlives a destroyed service; -1 means unknown.
         */
        private val _currentSongDuration = MutableLiveData<Long>().apply { value = -1L }
        val currentSongDuration : LiveData<Long>  = _currentSongDuration
        const val progressBarMax  = 1000
        const val MEDIA_ROOT_ID = "root_id"
        const val NOTIFICATION_CHANNEL_ID = "pr_music_channel"
        const val NOTIFICATION_ID = 1234754
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, or 30 minutes.
         */
        const val WAITING_TIME_FOR_STILL_LISTENING = 30 * 60 * 1000L
        const val SERVICE_TAG = "MusicService"
        const val PLAY_NEW_CAT_LIST_BUNDLE_KEY = "PLAY_NEW_CAT_LIST_BUNDLE_KEY"
        const val PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY = "PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY"
        const val PLAY_NEW_SONG_BUNDLE_KEY = "PLAY_NEW_SONG_BUNDLE_KEY"
        const val PLAY_NEW_SONG_COMMAND = "PLAY_NEW_SONG_COMMAND"


        const val PAUSE_CURRENT_SONG_PLAYBACK = "PAUSE_CURRENT_SONG_PLAYBACK"
        const val RESUME_CURRENT_SONG_PLAYBACK = "RESUME_CURRENT_SONG_PLAYBACK"
        const val START_STILL_LISTENING_TIMER = "START_STILL_LISTENING_TIMER"
        const val STOP_STILL_LISTENING_TIMER = "STOP_STILL_LISTENING_TIMER"
        const val NETWORK_FAILURE = "NETWORK_FAILURE"

    }

}
