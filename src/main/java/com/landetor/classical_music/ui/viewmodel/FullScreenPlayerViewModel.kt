/*
 * Connects the full-screen player screen to the music service's transport controls, and exposes
 * the service's playback, song, repeat, shuffle and duration LiveData. It also reaches the
 * download manager, premium state, permission checks and the repository's favorite and
 * category-lock data. initDependencies fills nearly every lateinit field from a Hilt entry point,
 * so it must run before any other member is used. Next and previous find the now-playing song's
 * index in itemsForPlay and wrap around at both ends. Play, next and previous each send the
 * still-listening timer command after their play request.
 */
package com.landetor.classical_music.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.exoplayer.foregroundplayer.toSongItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import timber.log.Timber

class FullScreenPlayerViewModel : ViewModel() {
    init {
        // Timber tags are one-shot: this tag applies only to the next log call made on the same
        // thread.
        Timber.tag(FullScreenPlayerViewModel::class.java.name)
    }

    /* Database */
    lateinit var classicalMusicRepository: ClassicalMusicRepository

    /* DownloadManager */
    private lateinit var downloadManager: DownloadManager

    /* Observables */
    lateinit var playbackState: LiveData<PlaybackStateCompat?>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat?>
    lateinit var repeatMode: LiveData<Int>
    lateinit var shuffleMode: LiveData<Int>
    lateinit var currentSongDuration: LiveData<Long>
    lateinit var downloadState: MutableLiveData<DownloadSoundState>

    /**
     * This is the download manager's own LiveData, assigned in initDependencies, so it is not
     * owned by this ViewModel.
     */
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType?>

    /**
     * Posted by updateFavoriteState before the database write completes, so observers see the new
     * state first.
     */
    val favoriteStateChanged: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var inAppHelper: InAppHelper

    lateinit var permissionsManager: PermissionsManager

    /* Volley */
    private lateinit var requestQueue: RequestQueue

    var currentPlaybackPosition: Long? = null
    /**
     * This is the queue order for next, previous and the first-play fallback; play() reads element
     * 0 when nothing is playing, so by then it must be set and non-empty.
     */
    lateinit var itemsForPlay: List<SongItem>
    /**
     * Each isClickedSongCategoryLocked call replaces this with a new LiveData, so observers must
     * re-subscribe after every call.
     */
    lateinit var isCategoryLocked: LiveData<Boolean>
    lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(context: Context) {
        val entryPoint =
            EntryPoints.get(context.applicationContext, DynamicModuleDependencies::class.java)
        musicServiceConnection = entryPoint.musicServiceConnection()
        inAppHelper = entryPoint.inAppHelper()
        classicalMusicRepository = entryPoint.classicalMusicRepository()
        permissionsManager = entryPoint.permissionsManager()

        downloadManager = entryPoint.downloadManager()

        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        shuffleMode = musicServiceConnection.shuffleMode
        // Duration is read from a shared field on the service class itself, not from the
        // connection instance.
        currentSongDuration = ForegroundMusicService.currentSongDuration

        downloadState = downloadManager.downloadSoundState
        typeOfSetAsType = downloadManager.typeOfSetAs

        isUserPremium = inAppHelper.isUserPremium

        // A queue from an earlier call is stopped before it is replaced, so calling this again
        // does not leave two queues running.
        if (::requestQueue.isInitialized) requestQueue.stop()
        requestQueue = Volley.newRequestQueue(context)
    }

    override fun onCleared() {
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    fun checkIfAllRequiredPermissionsAreAllowed(
        activity: Activity,
        setAsType: SetAsType
    ): Boolean {
        // Storage permission is needed for every listed type; any other SetAsType value yields
        // false.
        return when (setAsType) {
            SetAsType.RINGTONE, SetAsType.NOTIFICATION, SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }

            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }

            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }

            else -> false
        }
    }

    fun play() {
        if (currentPlayingSong.value != null && currentPlayingSong.value?.description?.mediaId != null) {
            // After a playback error the current item is restarted from its media id
            val isPrepared =
                musicServiceConnection.playbackState?.value?.state == PlaybackStateCompat.STATE_ERROR
            // This is true only in STATE_ERROR, where a plain play() would not resume, so the item
            // is restarted by id.
            if (isPrepared) {
                musicServiceConnection.transportController?.playFromMediaId(
                    currentPlayingSong.value?.description?.mediaId,
                    null
                )
            } else musicServiceConnection.transportController?.play()
        } else {
            // With no current media id, playback starts from the first queued item.
            musicServiceConnection.transportController?.playFromMediaId(
                itemsForPlay[0].id, null
            )
        }
        // This is sent after every branch, even if transportController is null and nothing was
        // played.
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    fun pause() {
        musicServiceConnection.transportController?.pause()
    }

    fun activateRepeatMode() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
    }

    fun activateRepeatModeOne() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
    }

    fun deactivateRepeatMode() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE)
    }

    fun activateShuffleMode() {
        musicServiceConnection.transportController?.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
    }

    fun deactivateShuffleMode() {
        musicServiceConnection.transportController?.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE)
    }

    fun playNext() {
        // This returns silently when no queue has been assigned yet.
        if (!::itemsForPlay.isInitialized) return
        var nextIndex = 0

        val currentIndex: Int =
            if (currentPlayingSong.value?.description?.mediaId != null)
                // The index is found by SongItem equality and is -1 when the playing song is not
                // in the queue.
                itemsForPlay.indexOf(currentPlayingSong.value!!.toSongItem()) else -1

        // For example, with 5 items and the current index 4, this gives (4+1)%5 = 0. A song not in
        // the queue falls back to index 0.
        if (currentIndex > -1) nextIndex = (currentIndex + 1) % itemsForPlay.size

        // Since the index is already within bounds for a non-empty queue, this check only stops an
        // empty queue, where 0 < 0 fails.
        if (nextIndex < itemsForPlay.size) musicServiceConnection.transportController?.playFromMediaId(
            itemsForPlay[nextIndex].id, null
        )
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    fun playPrevious() {
        if (!::itemsForPlay.isInitialized) return
        var prevIndex = 0

        var currentIndex: Int =
            if (currentPlayingSong.value?.description?.mediaId != null)
                itemsForPlay.indexOf(currentPlayingSong.value!!.toSongItem()) else -1

        if (currentIndex > -1) {
            // Wrap around to the last item when the first one is playing
            if (currentIndex == 0) currentIndex = itemsForPlay.size
            // Pre-decrement after the wrap: index 0 of 5 becomes 5, then 4; index 3 becomes 2. A
            // song not in the queue stays at 0.
            prevIndex = --currentIndex
        }

        if (prevIndex < itemsForPlay.size) musicServiceConnection.transportController?.playFromMediaId(
            itemsForPlay[prevIndex].id, null
        )
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    /**
     * This uses the request queue created in initDependencies and always tags the save as a
     * ringtone.
     */
    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE
        )
    }

    /**
     * The favorite flag is toggled: the stored state is read, then its opposite is posted and
     * written. Two quick calls may both read the same old value.
     */
    fun updateFavoriteState(song: SongItem) {
        viewModelScope.launch {
            val isFavorite = classicalMusicRepository.isFavorite(song.id)
            if (!isFavorite) {
                favoriteStateChanged.postValue(true)
                classicalMusicRepository.updateFavorite(true, song.id)
            } else {
                favoriteStateChanged.postValue(false)
                classicalMusicRepository.updateFavorite(false, song.id)
            }
        }
    }

    fun isClickedSongCategoryLocked(categoryId: String) {
        // This swaps the LiveData reference instead of posting a value.
        isCategoryLocked = classicalMusicRepository.isCategoryLocked(categoryId)
    }

    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return classicalMusicRepository.isCategoryLockedSimpleBool(categoryId)
    }

    /**
     * The category is always fetched with the "en" language code, whatever the device locale.
     */
    suspend fun getCategoryForSong(categoryId: String) =
        classicalMusicRepository.getCategoryById(categoryId, "en")
}
