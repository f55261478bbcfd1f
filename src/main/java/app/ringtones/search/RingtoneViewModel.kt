/*
 * Backs a ringtone screen: the owner assigns every lateinit collaborator after construction, then
 * the screen calls these methods and observes the LiveData fields for results. Preview taps go to
 * MusicService and record the tapped item in currentRingtone. The three set-as actions that save a
 * sound hand their url and name to DownloadManager with a matching SetAsType, while the contact
 * action opens a picker instead. Before acting, callers can check the permissions each SetAsType
 * needs, and whether a premium ringtone has been bought.
 */
package app.ringtones.search

import logging.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.RequestQueue
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.Utils
import com.landetor.common.ui.livedata.SingleLiveData

class RingtoneViewModel : ViewModel() {

    /**
     * Every lateinit field must be assigned before any method that reads it runs; reading one that
     * is still unset throws UninitializedPropertyAccessException.
     */
    lateinit var requestQueue: RequestQueue

    lateinit var context: Context

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var musicService: MusicService

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var permissionsManager: PermissionsManager

    lateinit var utils: Utils

    lateinit var downloadManager: DownloadManager

    lateinit var inAppHelper: InAppHelper

    /**
     * These channels carry Any, so each observer has to cast what it receives.
     */
    val playbackListeners = SingleLiveData<Any>()
    var purchaseListeners = SingleLiveData<Any>()
    var permissionListeners = SingleLiveData<Any>()

    var loadingStates = SingleLiveData<Any>()

    var ringtoneLiveData = MutableLiveData<Any>()
    var errorListeners = SingleLiveData<Any>()

    val liveData = MutableLiveData<Any>()

    init {
        // Runs once per instance and logs the fully qualified class name.
        val tag = javaClass.name
        AnalyticsLogger.log(tag)
    }

    val messages = SingleLiveData<Any>()

    val pendingSoundUpdates = SingleLiveData<Any>()

    /**
     * Set only by toggleRingtonePreview, so reading it before the first toggle throws.
     */
    lateinit var currentRingtone: Ringtone

    fun postMessage(message: String?) {
        // postValue may be called from any thread; if several posts happen before the main thread
        // dispatches, observers see only the last one.
        messages.postValue(message)
    }

    companion object {
        fun isPremium(ringtone: Ringtone?): Boolean {
            // A null ringtone counts as not premium, and any ringtone with a non-null inapp_id
            // counts as premium.
            if (ringtone == null)
                return false
            return ringtone.inapp_id != null
        }
    }

    fun checkIfAllRequiredPermissionsAreAllowed(
        activity: Activity,
        setAsType: SetAsType
    ): Boolean {
        // RINGTONE, NOTIFICATION and ALARM need write-settings plus storage, CONTACT needs
        // contacts plus storage, and DOWNLOAD needs storage only. Because && short-circuits, the
        // storage check runs only when the first check passes.
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
    }

    fun isRingtoneUnlocked(ringtone: Ringtone?): Boolean {
        // Null counts as unlocked here, while isPremium(null) returns false, so a null ringtone is
        // neither premium nor locked.
        if (ringtone == null)
            return true

        return inAppHelper.isInAppBought(ringtone.inapp_id)
    }

    fun toggleRingtonePreview(ringtone: Ringtone) {
        // currentRingtone is updated even when the tap only stops playback.
        currentRingtone = ringtone
        // Any playing sound is stopped, whichever ringtone it is. For example, tapping B while A
        // plays stops A, and B starts only on a second tap.
        if (musicService.isPlayerPlayingSound)
            musicService.stop()
        else
            musicService.play(ringtone)
    }

    fun stopPlayback() {
        musicService.stop()
    }

    fun setAsAlarm(url: String, soundName: String) {
        // setAsAlarm, setAsNotification and setAsRingtone make the same call and differ only in
        // the SetAsType passed.
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.ALARM
        )
    }

    // Opens the contact picker; the result arrives in the fragment with request code 3000
    fun setAsContact(url: String, soundName: String, fragment: Fragment) {
        // If starting the picker throws, the exception is posted to errorListeners.
        try {
            // ACTION_PICK on the contacts URI lets the user pick one contact from the system list.
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            fragment.startActivityForResult(intent, 3000)
        } catch (error: Exception) {
            errorListeners.postValue(error)
        }
    }

    fun setAsNotification(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.NOTIFICATION
        )
    }

    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE
        )
    }

    // The player streams the screen hands over from MusicService (playerProgress/State/StateError).
    lateinit var durationProgress: androidx.lifecycle.LiveData<String>
    /**
     * Both must be assigned before the screen observes them.
     */
    lateinit var exoPlayerState: androidx.lifecycle.LiveData<com.landetor.core.exoplayer.ExoPlayerState>
    lateinit var exoPlayerStateError: androidx.lifecycle.LiveData<Boolean>
    // The download streams the screen hands over from DownloadManager (downloadSoundState/typeOfSetAs).
    lateinit var downloadState: SingleLiveData<com.landetor.core.download.DownloadSoundState>
    lateinit var typeOfSetAsType: SingleLiveData<SetAsType?>

    /** Instance form of the companion check, for callers holding the view model. */
    fun isPremium(ringtone: Ringtone?): Boolean = Companion.isPremium(ringtone)

    /** A stored lock-state row stands for an unlocked category (see updateCategoryLockState). */
    suspend fun unlockCategory(categoryId: String) {
        // As a suspend function it must be called from a coroutine, and it passes false as the
        // lock state for the given category.
        ringtonesRepository.updateCategoryLockState(categoryId, false)
    }
}
