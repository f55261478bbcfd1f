/*
 * Backs a ringtone list screen: it turns item clicks into one-shot events on `event`, drives
 * playback through MusicService, and reads or writes favorites, category locks and in-app purchase
 * state through the repository and InAppHelper. initDependencies must run before any other call,
 * because it fills the lateinit services and points the LiveData fields at the service's own
 * player streams. Play and stop toggling is keyed on currentRingtone, which every path of
 * playStopSounds updates. currentRingtoneid separately tracks the last clicked item for the list.
 */
package com.landetor.ringtones.ui.viewmodels

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent

import kotlinx.coroutines.launch

import timber.log.Timber

class RingtonesViewModel : ViewModel(), RingtoneInterfaces.RingtoneListItem {

    init {
        Timber.tag(RingtonesViewModel::class.java.name)
    }

    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: MusicService
    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper : AppEventsHelper
    lateinit var utils : Utils


    fun initDependencies(rR: RingtonesRepository,
                mS: MusicService,
                inH: InAppHelper,
                aEH: AppEventsHelper,
                u: Utils){
        this.ringtonesRepository = rR
        this.musicService = mS
        this.inAppHelper = inH
        this.appEventsHelper = aEH
        this.utils = u

        // These fields hold the service's own LiveData objects, so observers of the view model see
        // player updates directly; the cast on playerState fails at runtime if that object is not
        // a MutableLiveData.
        durationProgress = musicService.playerProgress
        exoPlayerState = musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.playerStateError
        isUserPremium = inAppHelper.isUserPremium()
    }


    lateinit var durationProgress: MutableLiveData<String>
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    lateinit var isUserPremium: LiveData<Boolean>
    var currentRingtone: Ringtone? = null

    val event = SingleLiveData<RingtoneListViewEvent>()

    override var songProgress: String = ""

    var currentRingtoneid: String = ""

    override fun isSoundPlaying(): Boolean {
        return musicService.isPlayerPlayingSound()
    }

    override fun isSoundLoading(): Boolean {
        Timber.v("isSoundLoading %s", musicService.isPlayerBuffering())
        return musicService.isPlayerBuffering()
    }

    override fun playStopSoundsClicked(ringtone: Ringtone, pos: Int) {
        // The id is stored before the event is posted, so getCurrentSongId already reflects the
        // click when the observer handles PlayStopSound.
        currentRingtoneid = ringtone.id
        event.postValue(RingtoneListViewEvent.PlayStopSound(ringtone, pos))
    }

    // replays the last ringtone if it has a url
   var isOnline = true
    /**
     * Returns early when the stored url is empty; otherwise it goes back through playStopSounds,
     * so the online check and the toggle rules apply again.
     */
    fun RetryPlayingLastUrl(){
        if (currentRingtone?.ringtone_url?.isEmpty()!!){
            return
        }

        playStopSounds(currentRingtone!!)
    }

    fun playStopSounds(ringtone: Ringtone) {
        // The ringtone is remembered even when offline so RetryPlayingLastUrl can replay it later;
        // the player is stopped and only the no-internet event is posted.
        if (!isOnline) {
            currentRingtone = ringtone
            musicService.stop()
            event.postValue(RingtoneListViewEvent.FireNoInternetDialog)
            return
        }

        // if the user clicked a new sound
        if (currentRingtone?.ringtone_url != ringtone.ringtone_url) {
            musicService.stop()
            musicService.play(ringtone)
            currentRingtone = ringtone
            return
        }

        when {
            isSoundLoading() -> musicService.stop()
            isSoundPlaying() -> musicService.stop()
            else -> musicService.play(ringtone)
        }
        currentRingtone = ringtone
    }

    fun stopPlayer() {
        musicService.stop()
    }


    override fun RingtoneClickToSinglePage(ringtone: RingtoneFullData) {
        event.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }

    override fun updateFavoriteStateRingtone(ringtone: RingtoneFullData) {
        viewModelScope.launch {
            appEventsHelper.logEvent(this@RingtonesViewModel, "updateFavoriteStateRingtone", ringtone.ringtone.id)
            // Writes the negation of the current flag. A missing relations row counts as not
            // favorite.
            ringtonesRepository.UpdateOrInsertRingtoneFavoriteState(ringtone.ringtone.id, !(ringtone.relations?.is_favorite ?: false))
        }
    }

    override fun isRingtonePro(ringtone: RingtoneFullData): Boolean {
        // A ringtone counts as pro whenever it has any in-app id, whether or not it is already
        // bought.
        return ringtone.ringtone.inapp_id != null
    }

    override fun isRingtoneUnlocked(ringtone: RingtoneFullData): Boolean {
        return inAppHelper.isInAppBought(ringtone.ringtone.inapp_id)
    }

    override fun getProRingtonesPrice(ringtone: RingtoneFullData): String {
        return inAppHelper.getInAppPrice(ringtone.ringtone.inapp_id)
    }

    /**
     * One-shot event carrying the in-app id to whichever observer handles unlocking, so a rotation
     * does not replay it.
     */
    override val fireUnlockProRingtone = SingleLiveData<String>()
    override fun unlockProRingtone(ringtoneInAppID: String) {
        fireUnlockProRingtone.postValue(ringtoneInAppID)
    }

    fun OpenGoPremiumDialog(frag : Fragment, categoryName : String, categoryImage : String, ringtoneNumber : String){
        // The dialog gets its category data through the arguments Bundle and is attached to the
        // fragment's child fragment manager under the GoPremium tag.
        val premiumDialog = DialogGoPremium()
        val bundle = Bundle()
        bundle.putString("categoryName", categoryName)
        bundle.putString("categoryImage", categoryImage)
        bundle.putString("itemNum", ringtoneNumber)
        premiumDialog.arguments = bundle
        premiumDialog.show(frag.childFragmentManager, DialogTags.GoPremium.toString())
    }

    fun updateCategoryLockState(categoryId : String, lockState : Boolean){
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * Returns the repository's LiveData as is; the caller observes it, and this method does no
     * caching.
     */
    fun getRingtonesByCategoryId(categoryId: String) : LiveData<List<RingtoneFullData>>{
        Timber.i("neki_tag getRingtonesByCategoryId")
        return ringtonesRepository.getAllRingtonesById(categoryId)
    }

    fun getCategoryNameInEnglish(categoryId: String) : LiveData<String>{
        return ringtonesRepository.getCategoryNameInEnglishLiveData(categoryId)
    }

    fun IscategoryLocked(categoryId: String) : LiveData<Boolean>{
        return ringtonesRepository.isCategoryLocked(categoryId)
    }

    fun getCategoryLockType(categoryId: String) : LiveData<Int>{
        return ringtonesRepository.getCategoryLockType(categoryId)
    }

    override fun getCurrentSongId(): String {
        return currentRingtoneid
    }

    override fun resetCurrentSongId() {
        // The empty string is the same value the id starts with before any click.
        currentRingtoneid = ""
    }


}
