/*
 * Backs a screen that lists the songs of one category and starts their playback. initDependencies
 * must run first: it fills the lateinit helpers and copies the playback, now-playing and
 * repeat-mode LiveData from the music service connection, so the screen observes the same streams
 * the service updates. getSongsByCategoryId then supplies the song list and the category's lock
 * state from the repository. List callbacks come in through the SongListItem overrides and go out
 * as SongListViewEvent posts on event, player view events, and commands to the service connection.
 */
package com.landetor.classical_music.ui.viewmodel

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.dialog.DialogGoPremium
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils
import kotlinx.coroutines.launch

class SongsViewModel : ViewModel(), ClassicalMusicInterfaces.SongListItem {

    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var classicalMusicRepository: ClassicalMusicRepository
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var repeatMode: LiveData<Int>
    var itemsForPlay: List<SongItem>? = null
    /**
     * Stays null until getSongsByCategoryId has run for a category.
     */
    var isCategoryLocked: LiveData<Boolean>? = null
    /**
     * Starts as an empty MutableLiveData and is replaced by the repository's LiveData once a
     * category is loaded.
     */
    var data: LiveData<List<SongItem>> = MutableLiveData<List<SongItem>>()
    val event = MutableLiveData<SongListViewEvent>()
    var currentSongid: String = ""
    var isSoundsPlaying: Boolean = false
    var isSoundsLoading: Boolean = false
    var isOnline = true

    lateinit var utils: Utils

    /**
     * Every other member that reads a lateinit property throws
     * UninitializedPropertyAccessException if called before this. isUserPremium is read from
     * inAppHelper, so inAppHelper must be assigned before that line.
     */
    fun initDependencies(
        inH: InAppHelper,
        aEH: AppEventsHelper,
        u: Utils,
        mSC: MusicServiceConnection,
        cMR: ClassicalMusicRepository
    ) {

        inAppHelper = inH
        appEventsHelper = aEH
        utils = u
        isUserPremium = inAppHelper.isUserPremium
        musicServiceConnection = mSC
        classicalMusicRepository = cMR
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        isSoundsPlaying = false
        isSoundsLoading = false

    }

    fun getSongsByCategoryId(categoryId: String) {

        viewModelScope.launch {

            // The repository's LiveData takes the place of data, so observers must attach to this
            // new reference rather than to the initial one.
            data = classicalMusicRepository.getAllSongsById(categoryId)

        }

        // Assigned right away, outside the coroutine, so it is set when this function returns.
        isCategoryLocked = classicalMusicRepository.isCategoryLocked(categoryId)
    }

    fun getCategoryNameInEnglish(categoryId: String) =
            classicalMusicRepository.getCategoryNameInEnglishLiveData(categoryId)


    fun getCategoryLockType(categoryId: String) =
            classicalMusicRepository.getCategoryLockType(categoryId)

    fun RetryPlayingLastUrl() {
    }

    override fun isSoundPlaying(): Boolean {
        return isSoundsPlaying
    }

    override fun isSoundLoading(): Boolean {
        return isSoundsLoading
    }

    override fun getCurrentSongId(): String {
        return currentSongid
    }

    /**
     * Sets the id back to its initial value, so getCurrentSongId no longer matches any song.
     */
    override fun resetCurrentSongId() {
        currentSongid = ""
    }

    override fun songClicked(songItem: SongItem) {
        event.postValue(SongListViewEvent.OpenSingleSong(songItem))
    }

    /**
     * Runs in this order: log the analytics event, maybe auto-open the full screen player, record
     * the song id, notify the list, then command the service.
     */
    override fun playStopSoundsClicked(songItem: SongItem, position: Int) {
        Log.i("bms_test_log", "playStopSoundsClicked  " + songItem.id)

        appEventsHelper.logClassicalMusicSongPlayed(songItem.id)

        // Open the full screen player only when nothing with a media id is playing yet
        if (currentPlayingSong.value == null ||
            currentPlayingSong.value?.description?.mediaId == null
        ) {

            Log.i("test_auto_open", " posting AutoOpenFullScreenPlayer")
            utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)
        }

        // getCurrentSongId returns this id, so the list reads the clicked song as current from
        // here on.
        currentSongid = songItem.id

        event.postValue(SongListViewEvent.PlayStopSound(songItem, position))


        // PLAY_NEW_SONG_COMMAND carries both the song's category id and its own id.
        // START_STILL_LISTENING_TIMER follows with no extras.
        val bundle = Bundle()
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)

    }

    override fun updateFavoriteState(songItem: SongItem) {

    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // Because it runs in viewModelScope, the repository update is cancelled if the ViewModel
        // is cleared before it finishes.
        viewModelScope.launch {

            classicalMusicRepository.updateCategoryLockState(categoryId, lockState)
        }

    }

    /**
     * ringtoneNumber is stored under the key "itemNum". The dialog is shown through the fragment's
     * childFragmentManager with the DialogTags.GoPremium tag, so it is tied to that fragment.
     */
    fun OpenGoPremiumDialog(
            frag: Fragment,
            categoryName: String,
            categoryImage: String,
            ringtoneNumber: String
    ) {
        val goPremiumDialog = DialogGoPremium()
        val bundle = Bundle()
        bundle.putString("categoryName", categoryName)
        bundle.putString("categoryImage", categoryImage)
        bundle.putString("itemNum", ringtoneNumber)
        goPremiumDialog.arguments = bundle
        goPremiumDialog.show(frag.childFragmentManager, DialogTags.GoPremium.toString())
    }


}
