/*
 * Drives ringtone playback and list callbacks for a player screen. Sound goes to musicService,
 * purchase checks to inAppHelper and favorites to ringtonesRepository, and all of these lateinit
 * collaborators must be set before any callback runs. Item clicks and selections are re-posted on
 * playerEvents. togglePlayback starts or stops sound by comparing the requested ringtone with
 * currentRingtone and with the service's buffering and playing flags.
 */
package app.ringtones.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import events.RingtoneClicked
import events.RingtoneSelected
import events.RingtoneStopped
import kotlinx.coroutines.launch
import listeners.RingtoneItemListener
import com.landetor.common.ui.livedata.SingleLiveData

class RingtonePlayerViewModel2 : ViewModel(), RingtoneItemListener {
    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var musicService: MusicService
    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils: Utils

    // state -------------------------------------
    var playerStateA: SingleLiveData<Any>? = null
    var playerStateB: SingleLiveData<Any>? = null
    var playerLoadingState: MutableLiveData<Any>? = null
    var playerSelection: LiveData<RingtoneFullData?>? = null

    // current selection
    var currentRingtone: Ringtone? = null

    // run once at start
    init {
        logging.AnalyticsLogger.tag(RingtonePlayerViewModel2::class.java.name)
    }

    // Live data to update UI
    val playerEvents = SingleLiveData<Any>()

    // Call back actions -----------------------
    var playerTag = ""
    override fun getTag(): String {
        return playerTag
    }

    override var currentSongId: String = ""

    override fun isPremiumRingtone(ringtone: RingtoneFullData): Boolean {
        // A ringtone counts as premium exactly when it carries an inapp_id.
        return ringtone.ringtone.inapp_id != null
    }

    override fun isPurchased(ringtone: RingtoneFullData): Boolean {
        return inAppHelper.isInAppBought(ringtone.ringtone.inapp_id)
    }

    override fun isSoundPlaying(): Boolean {
        return musicService.isPlayerPlayingSound
    }

    override fun isSoundLoading(): Boolean {
        // Besides returning the buffering flag, this logs it on every call, and togglePlayback
        // calls it.
        logging.AnalyticsLogger.log(musicService.isPlayerBuffering)
        return musicService.isPlayerBuffering
    }

    override fun postMessage(message: String?) {
        playerMessages.postValue(message)
    }

    override fun getPrice(ringtone: RingtoneFullData): String {
        return inAppHelper.getInAppPrice(ringtone.ringtone.inapp_id)
    }

    override fun onRingtoneClicked(ringtone: Ringtone, position: Int) {
        // The id is stored before the event is posted, so an observer that reads currentSongId
        // when the event arrives already sees the clicked ringtone.
        currentSongId = ringtone.id
        playerEvents.postValue(RingtoneClicked(ringtone, position))
    }

    override fun onRingtoneSelected(ringtone: RingtoneFullData) {
        playerEvents.postValue(RingtoneSelected(ringtone))
    }

    override fun toggleFavorite(ringtone: RingtoneFullData) {
        viewModelScope.launch {
            // The direction comes from the ringtoneFavorites relation already loaded on the passed
            // object, not from a fresh repository query. A non-null relation means the ringtone is
            // a favorite and gets removed.
            if (ringtone.ringtoneFavorites != null) {
                ringtonesRepository.updateFavorite(false, ringtone.ringtone.id)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rt_remove_fav");

                utils.storeNumOfFavRemoveForRingtones();
                // The check uses >=, so once the returned count reaches five, every further
                // removal logs remove_from_fav_5x again.
                if (utils.returnNumOfFavRemoveForRingtones() >= 5) {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true,
                        "remove_from_fav_5x"
                    );
                }
            } else {
                ringtonesRepository.updateFavorite(true, ringtone.ringtone.id)
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rt_add_fav");
            }
        }
    }

    val playerMessages = SingleLiveData<String?>()

    fun togglePlayback(ringtone: Ringtone) {
        // With keepPlaying false the call only stops the service and posts RingtoneStopped. It
        // still records the ringtone as current, so a later call with keepPlaying true treats it
        // as the same ringtone.
        if (keepPlaying.not()) {
            currentRingtone = ringtone
            musicService.stop()
            playerEvents.postValue(RingtoneStopped)
            return
        }

        // different ringtone: restart playback with it
        if (currentRingtone?.ringtone_url != ringtone.ringtone_url) {
            musicService.stop()
            musicService.play(ringtone)
            currentRingtone = ringtone
            return
        }

        // same ringtone: stop if loading or playing, otherwise play it
        if (isSoundLoading()) {
            musicService.stop()
        } else if (isSoundPlaying()) {
            musicService.stop()
        } else musicService.play(ringtone)
        currentRingtone = ringtone
    }

    // internal state
    var keepPlaying = true

    // The player streams the screen hands over from MusicService (playerProgress/State/StateError).
    lateinit var durationProgress: androidx.lifecycle.LiveData<String>
    lateinit var exoPlayerState: androidx.lifecycle.LiveData<com.landetor.core.exoplayer.ExoPlayerState>
    lateinit var exoPlayerStateError: androidx.lifecycle.LiveData<Boolean>
    lateinit var isUserPremium: LiveData<Boolean>
}
