/*
 * Backs the favorites ringtone list. It takes the favorites LiveData from the repository, maps it
 * into a view state, and forwards the player's progress, state and error streams from the music
 * service. initDependencies must run before anything else, since every collaborator and stream is
 * a lateinit field that throws until it is set. A list click records the ringtone id and posts a
 * PlayStopSound event; the screen then calls playStopSounds, which uses currentRingtone to decide
 * whether to start, switch or toggle playback. In-app queries go to InAppHelper, and unlock
 * requests go out through a separate one-shot stream.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoritesViewModel:ViewModel(), RingtoneInterfaces.RingtoneListItem {

    /**
     * One-shot events for the screen: play or stop requests, the no-internet dialog and opening a
     * single ringtone.
     */
    val event = SingleLiveData<RingtoneListViewEvent>()

    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: MusicService
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils:com.landetor.core.utils.Utils

    var currentRingtoneid: String = ""
    lateinit var data : LiveData<List<RingtoneFullData>>
    lateinit var state : LiveData<FavoritesViewState>

    //player states
    var currentRingtone: Ringtone? = null
    var isOnline = true
    lateinit var durationProgress: MutableLiveData<String>
    private var songProgress: String = ""

    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>


    fun initDependencies(ringtonesRepository: RingtonesRepository,
                         musicService: MusicService,
                         appEventsHelper: AppEventsHelper,
                         utils:Utils,
                         inAppHelper: InAppHelper
    )
    {

        this.inAppHelper = inAppHelper
        this.ringtonesRepository = ringtonesRepository
        this.musicService = musicService
        this.appEventsHelper = appEventsHelper
        this.utils = utils

        data = this.ringtonesRepository.favorites
        durationProgress = this.musicService.playerProgress
        // Recomputed through favoritesStateMapper every time the favorites list emits.
        state = data.map { favoritesStateMapper(it) }
        // The cast throws ClassCastException if the service's player state is not a
        // MutableLiveData.
        exoPlayerState = this.musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = this.musicService.playerStateError

    }


    //INAPPS
    lateinit var inAppHelper: InAppHelper
    override fun isRingtonePro(ringtone: RingtoneFullData): Boolean
    {
        // A ringtone counts as pro whenever it has an in-app id, whether or not it has been
        // bought.
        return ringtone.ringtone.inapp_id != null
    }

    override fun isRingtoneUnlocked(ringtone: RingtoneFullData): Boolean
    {
        return inAppHelper.isInAppBought(ringtone.ringtone.inapp_id)
    }

    override fun getProRingtonesPrice(ringtone: RingtoneFullData): String {
        return inAppHelper.getInAppPrice(ringtone.ringtone.inapp_id)
    }

    private val fireUnlockProRingtone = SingleLiveData<String>()
    override fun getFireUnlockProRingtone(): SingleLiveData<String>
    {
        return fireUnlockProRingtone
    }

    override fun unlockProRingtone(ringtoneInAppID: String)
    {
        fireUnlockProRingtone.postValue(ringtoneInAppID)
    }
    //END -- INAPPS



    //IS SOUND PLAYING
    override fun isSoundPlaying(): Boolean {

        Timber.v("isSoundPlaying " + musicService.isPlayerPlayingSound())
        return musicService.isPlayerPlayingSound()
    }

    //IS SOUND LOADING
    override fun isSoundLoading(): Boolean {

        Timber.v("isSoundLoading " + musicService.isPlayerBuffering())
        return musicService.isPlayerBuffering()
    }



    //PLAY() STOP() FUNCTIONS
    override fun playStopSoundsClicked(ringtone: Ringtone,pos: Int) {
        // Stored before posting, so getCurrentSongId already returns this ringtone when the screen
        // handles the event.
        currentRingtoneid = ringtone.id
        event.postValue(RingtoneListViewEvent.PlayStopSound(ringtone,pos))
    }


    fun playStopSounds(ringtone: Ringtone) {

        //No internet
        if(!isOnline){
            // Kept even when offline so RetryPlayingLastUrl can replay it once the connection
            // returns; the retry passes through this check again.
            currentRingtone = ringtone
            musicService.stop()
            event.postValue(RingtoneListViewEvent.FireNoInternetDialog)
            return
        }

        //clicked ringtone differs from the current one
        if(currentRingtone?.ringtone_url != ringtone.ringtone_url){
            musicService.stop()
            musicService.play(ringtone)
            currentRingtone = ringtone
            return
        }

        //ringtone and currently playing are the same
        if(isSoundLoading()) musicService.stop()
        else if(isSoundPlaying()) musicService.stop()
        else musicService.play(ringtone)

        //Save currently clicked ringtone
        currentRingtone = ringtone
    }

    fun stopPlayer(){
        musicService.stop()
    }

    override fun updateFavoriteStateRingtone(ringtone: RingtoneFullData)
    {
        // Runs in viewModelScope, so the update is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            ringtone.favoriteStateUpdate(this@FavoritesViewModel)

        }
    }

    fun  RetryPlayingLastUrl()
    {
        // Returns early on an empty URL; otherwise it reuses playStopSounds, which rechecks
        // isOnline and toggles if the same ringtone is already playing.
        if(currentRingtone?.ringtone_url?.isEmpty()!!) return

        playStopSounds(currentRingtone!!)
    }

    override fun RingtoneClickToSinglePage(ringtone: RingtoneFullData) {
        event.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }

    override fun getCurrentSongId(): String {
        return currentRingtoneid
    }

    override fun resetCurrentSongId() {
        currentRingtoneid = ""
    }

    override fun getSongProgress(): String {
        return songProgress
    }

    override fun setSongProgress(songProgress: String) {
        // Only stored and handed back by getSongProgress; the view model itself never derives it.
        this.songProgress = songProgress
    }




}
