/*
 * Exposes the user's favourite songs to a list screen and turns taps on them into playback
 * commands for the music service. initDependencies must run first: it fills every lateinit
 * dependency from the application's Hilt entry point and builds the LiveData the screen observes.
 * Tapping a song posts a one-shot SongListViewEvent. The play action also may auto-open the
 * full-screen player, records the tapped id, and sends the music service a play command followed
 * by a timer command.
 */
package com.landetor.classical_music.ui.viewmodel

import dagger.hilt.android.EntryPointAccessors
import com.landetor.classes.di.DynamicModuleDependencies
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils
import com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState
import com.landetor.common.ui.viewstate.FavoritesViewState.ListState
import com.landetor.common.ui.viewstate.FavoritesViewState
import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), ClassicalMusicInterfaces.SongListItem {


    /**
     * Any member that reads a lateinit field throws if it runs before this method has returned.
     */
    fun initDependencies(context: Context) {
        this.context = context

        val entryPoint = EntryPointAccessors.fromApplication(context, DynamicModuleDependencies::class.java)

        classicalMusicRepository = entryPoint.classicalMusicRepository()
        inAppHelper = entryPoint.inAppHelper()
        musicServiceConnection = entryPoint.musicServiceConnection()
        utils = entryPoint.utils()
        appEventsHelper = entryPoint.appEventsHelper()

        // Copies the LiveData reference from inAppHelper, so premium changes reach observers
        // without a refresh here.
        isUserPremium = inAppHelper.isUserPremium

        viewModelScope.launch {
            favoritesData = classicalMusicRepository.getFavorites()
        }


        // state maps whichever favoritesData instance is assigned when this line runs; for
        // example, an empty list gives EmptyListState and three songs give ListState.
        state = favoritesData.map {
            if (it.isEmpty()) {
                EmptyListState
            } else {
                ListState
            }
        }

        // These three fields share the connection's LiveData, so the screen sees player changes
        // directly.
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        isSoundsPlaying = false
        isSoundsLoading = false


    }


    var isSoundsPlaying: Boolean = false
    var isSoundsLoading: Boolean = false
    /**
     * The empty string stands for no current song; resetCurrentSongId restores it.
     */
    var currentSongid: String = "";


    override fun isSoundPlaying(): Boolean = isSoundsPlaying

    override fun isSoundLoading(): Boolean = isSoundsLoading


    /**
     * The category is always looked up with "en" as the second argument, whatever the device
     * locale.
     */
    suspend fun getClickedCategory(categoryId: String) =
        classicalMusicRepository.getCategoryById(categoryId, "en")


    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            classicalMusicRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * Returns nothing; callers must read isCategoryLocked after calling, since each call swaps in
     * a new LiveData.
     */
    fun isClickedSongCategoryLocked(categoryId: String) {
        isCategoryLocked = classicalMusicRepository.isCategoryLocked(categoryId)

    }


    //F I E L D S
    val event = SingleLiveData<SongListViewEvent>()
    lateinit var state: LiveData<FavoritesViewState>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var playbackState: LiveData<PlaybackStateCompat?>
    lateinit var repeatMode: LiveData<Int>
    var itemsForPlay: List<SongItem>? = null

    lateinit var classicalMusicRepository: ClassicalMusicRepository
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils
    lateinit var context: Context
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var isCategoryLocked: LiveData<Boolean>
    /**
     * Starts as an empty MutableLiveData so it is never uninitialised before the coroutine in
     * initDependencies assigns the repository's data.
     */
    var favoritesData: LiveData<List<SongItem>> = MutableLiveData()

    //M E T H O D S
    override fun updateFavoriteState(songItem: SongItem) {
    }


    override fun getCurrentSongId(): String {
        return currentSongid
    }


    override fun songClicked(songItem: SongItem) {
        event.postValue(SongListViewEvent.OpenSingleSong(songItem))

    }

    /**
     * Requires initDependencies to have run, since it uses appEventsHelper, currentPlayingSong,
     * utils and musicServiceConnection.
     */
    override fun playStopSoundsClicked(songItem: SongItem, position: Int) {
        appEventsHelper.logClassicalMusicSongPlayed(songItem.id)

        // Open the full-screen player when nothing with a media id is playing yet
        if (currentPlayingSong.value != null) {
            // Metadata with a null mediaId counts as nothing playing, so the player opens both
            // then and when no metadata exists yet.
            if (currentPlayingSong.value?.description?.mediaId == null) {
                Log.i("test_auto_open", " posting AutoOpenFullScreenPlayer")
                utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)

            }
        } else {
            Log.i("test_auto_open", " posting AutoOpenFullScreenPlayer")
            utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)

        }

        // Set before the event is posted, so observers that call getCurrentSongId when the event
        // arrives get the new id.
        currentSongid = songItem.id
        event.postValue(SongListViewEvent.PlayStopSound(songItem, position))

        // Flags a favorites-list play and passes the song's category and id for the service to
        // resolve.
        val songPlayBundle =
            Bundle().apply {
                putBoolean("PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY", true)
                putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
                putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
            }
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", songPlayBundle)
        // Sent after the play command with no bundle, so the timer command follows the new song
        // request.
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)

    }


    override fun resetCurrentSongId() {
        currentSongid = ""
    }


}
