/*
 * Backs the ringtone list and its preview player. The list item callbacks are answered from
 * billing state and the music service, plays and selections become events on uiEvents, and
 * favorite toggling is launched in viewModelScope. togglePlayback decides whether a tap starts,
 * restarts or stops playback. currentRingtone and currentSongId record what was last played;
 * togglePlayback reads the first and the favorite toggle reads the second. The lateinit fields
 * must be assigned before the callbacks that use them run.
 */
package app.ringtones.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map

import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils

import kotlinx.coroutines.launch
import com.landetor.common.ui.livedata.SingleLiveData
import listeners.RingtoneItemListener
import events.PlayRingtoneEvent
import events.PlaybackStopEvent
import events.RingtoneSelectedEvent

class RingtonePlayerViewModel : ViewModel(), RingtoneItemListener {
    /**
     * When false, togglePlayback only stops playback, records the ringtone and posts
     * PlaybackStopEvent.
     */
    var autoPlay = true



    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var playEvents: SingleLiveData<Any>
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var premiumState: LiveData<Boolean>
    lateinit var stopEvents: SingleLiveData<Any>
    lateinit var stateHolder: MediatorLiveData<Any>
    lateinit var viewModelLazy: MutableLiveData<Any>
    lateinit var utils: Utils

    val uiEvents = SingleLiveData<Any>()
    lateinit var musicService: MusicService

    val playerEvents = SingleLiveData<Any>()


    var currentRingtone: Ringtone? = null
    override var songUrl: String = ""

    /**
     * Set by playRingtone. ToggleFavoriteCoroutine compares it with a removed ringtone's id to
     * decide whether to stop playback.
     */
    override var currentSongId: String = ""


    override fun isInApp(ringtone: RingtoneFullData): Boolean {
        // A ringtone counts as in-app whenever inapp_id is non-null.
        return (ringtone.ringtone.inapp_id != null)
    }

    override fun postPlayerEvent(value: String) {
        playerEvents.postValue(value)
    }

    override fun postRingtoneSelected(ringtone: RingtoneFullData) {
        uiEvents.postValue(RingtoneSelectedEvent(ringtone))
    }

    override fun toggleFavorite(ringtone: RingtoneFullData) {
        // The coroutine runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before the repository update finishes.
        viewModelScope.launch(block = ToggleFavoriteCoroutine(ringtone, this))
    }

    override fun isRingtoneBought(ringtone: RingtoneFullData): Boolean {
        return inAppHelper.isInAppBought(ringtone.ringtone.inapp_id)
    }

    override fun isSoundLoading(): Boolean {
        musicService.isPlayerBuffering
        logging.AnalyticsLogger.log()
        return musicService.isPlayerBuffering
    }

    override fun isSoundPlaying(): Boolean {
        musicService.isPlayerPlayingSound
        logging.AnalyticsLogger.log()
        return musicService.isPlayerPlayingSound

    }

    override fun getRingtonePrice(ringtone: RingtoneFullData): String {
        return inAppHelper.getInAppPrice(ringtone.ringtone.inapp_id)

    }

    override fun playRingtone(ringtone: Ringtone, ringtonePosition: Int) {
        // The id is stored before the event is posted, so a favorite removal sees the new id even
        // before observers handle the event.
        currentSongId = ringtone.id
        uiEvents.postValue(PlayRingtoneEvent(ringtone, ringtonePosition))
    }


    fun togglePlayback(ringtone: Ringtone) {
        // Even with autoPlay off, the tapped ringtone becomes current. A later tap on the same URL
        // with autoPlay on therefore takes the same-ringtone path and plays it, because nothing is
        // playing.
        if (!autoPlay) {
            currentRingtone = ringtone
            musicService.stop()
            uiEvents.postValue(PlaybackStopEvent)
            return
        }
        // Ringtones are compared by ringtone_url, not id. On the first tap currentRingtone is null
        // and ?. yields null, so unless the URL is null this branch plays.
        if (currentRingtone?.ringtone_url != ringtone.ringtone_url) {
            // Stopping first ends the previous ringtone before the new one starts.
            musicService.stop()
            musicService.play(ringtone)
            currentRingtone = ringtone
        } else {
            // For the same URL, a tap while buffering or playing stops it, and a tap while idle
            // plays it again. For example, tapping A three times plays, stops, then plays.
            if (isSoundLoading()) {
                musicService.stop()

            } else if (isSoundPlaying()) {

                musicService.stop()
            } else {


                musicService.play(ringtone)
            }

            currentRingtone = ringtone
        }
    }

    // The player streams the screen hands over from MusicService (playerProgress/State/StateError).
    lateinit var durationProgress: androidx.lifecycle.LiveData<String>
    lateinit var exoPlayerState: androidx.lifecycle.LiveData<com.landetor.core.exoplayer.ExoPlayerState>
    lateinit var exoPlayerStateError: androidx.lifecycle.LiveData<Boolean>
    /** The favourites screen's name for the preview player. */
    var exoPlayer: MusicService
        get() = musicService
        set(value) { musicService = value }

    /** The favourite ringtones (RingtonesRepository.favorites). */
    lateinit var data: androidx.lifecycle.LiveData<List<RingtoneFullData>>

    /** The list's view state: empty or with rows (NavigationStateMapper kind 0). */
    val state: androidx.lifecycle.LiveData<Any?> by lazy { data.map { NavigationStateMapper(0)(it) } }
}
