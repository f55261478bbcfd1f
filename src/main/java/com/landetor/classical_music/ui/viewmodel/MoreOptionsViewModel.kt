/*
 * Backs a song's options menu: it sets a sound as ringtone, alarm, notification or contact
 * ringtone, starts playback, checks permissions and toggles favorites. initDependencies must run
 * before any other call, because it fills the lateinit fields from a Hilt entry point and builds
 * the Volley queue. Every set-as method hands that one shared queue to
 * DownloadManager.saveSoundToExternalStorage with a SetAsType. downloadState and typeOfSetAsType
 * are the manager's own LiveData, so observers see its progress directly. Favorite toggles run in
 * viewModelScope and publish to favoriteStateChanged and a shared CMUtils event.
 */
package com.landetor.classical_music.ui.viewmodel

import dagger.hilt.EntryPoints

import com.landetor.classes.di.DynamicModuleDependencies

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.classical_music.utils.CMUtils
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.model.classicalmusic.data.SongItem


import kotlinx.coroutines.launch

class MoreOptionsViewModel : ViewModel() {
    /**
     * These are assigned to the DownloadManager's LiveData references in initDependencies, so
     * reading them before that call throws UninitializedPropertyAccessException.
     */
    lateinit var downloadState: MutableLiveData<DownloadSoundState>
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType?>
    private lateinit var requestQueue :RequestQueue
    lateinit var musicServiceConnection : MusicServiceConnection
    lateinit var permissionsManager : PermissionsManager
    private lateinit var classicalMusicRepository: ClassicalMusicRepository
    private lateinit var downloadManager : DownloadManager
    val favoriteStateChanged = MutableLiveData<Boolean>()

    companion object {
        // Request code used by setAsContact; the fragment's result handling has to match this
        // value to recognise the contact pick.
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    fun initDependencies(ctx: Context){
        val appComponent = EntryPoints.get(
            ctx,
            DynamicModuleDependencies::class.java
        )
        classicalMusicRepository = appComponent.classicalMusicRepository()
        downloadManager = appComponent.downloadManager()
        permissionsManager = appComponent.permissionsManager()
        musicServiceConnection = appComponent.musicServiceConnection()
        downloadState = downloadManager.downloadSoundState
        typeOfSetAsType = downloadManager.typeOfSetAs
        // The Volley queue is built once and reused by later calls.
        if (!::requestQueue.isInitialized) requestQueue = Volley.newRequestQueue(ctx)
    }

    override fun onCleared() {
        // The isInitialized check covers a ViewModel cleared before initDependencies ever ran,
        // where touching the queue would throw.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }
    /**
     * Unlike the other set-as calls, this passes a contact id and contact URI through to the
     * manager together with SetAsType.CONTACT.
     */
    fun changeContactRingtone( contactId : String?, ringtoneName :String, ringtoneUrl :String, contactData: Uri?) {
        downloadManager.saveSoundToExternalStorage(requestQueue, ringtoneUrl,ringtoneName, SetAsType.CONTACT,contactId,contactData)
    }

    fun setAsRingtone(url: String, soundName:String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.RINGTONE)
    }

    fun setAsAlarm(url: String, soundName:String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.ALARM)
    }

    fun setAsNotification(url: String, soundName:String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.NOTIFICATION)
    }

    /**
     * Only opens the system contact picker; the result comes back to the fragment under
     * CHOOSE_RINGTONE_CONTACT. Any exception, such as having no picker app, is swallowed, so
     * nothing is shown to the user.
     */
    fun setAsContact(url :String, soundName:String,fragment: Fragment) {
        try {
            val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            fragment.startActivityForResult(contactPickerIntent, CHOOSE_RINGTONE_CONTACT)
        } catch (e: Exception) { }
    }

    /**
     * The play command goes first with the category and song ids in a Bundle, then the timer
     * command follows with no arguments.
     */
    fun playSong(categoryId: String, songId: String) {
        val playSongBundle = Bundle().apply {
            putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", categoryId)
            putString("PLAY_NEW_SONG_BUNDLE_KEY", songId)
        }
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", playSongBundle)
        //call command to start still listening timer
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER" ,null)
    }

    /**
     * RINGTONE, ALARM and NOTIFICATION need write-settings plus storage, CONTACT needs contacts
     * plus storage, DOWNLOAD needs storage alone, and any other value gives false. For example,
     * CONTACT with contacts granted but storage denied returns false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType) = when(setAsType){
        SetAsType.RINGTONE ->  permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
        SetAsType.CONTACT ->  permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
        SetAsType.ALARM ->  permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
        SetAsType.NOTIFICATION ->  permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
        SetAsType.DOWNLOAD -> permissionsManager.isExternalStoragePermissionGranted(activity)
        else -> false
    }

/**
 * Reads the stored flag and writes its opposite, so a favorite song becomes false and a
 * non-favorite becomes true. favoriteStateChanged is updated before the repository write finishes.
 * Both branches then send the same song to the CMUtils event. Setting .value directly relies on
 * viewModelScope running on the main dispatcher.
 */
fun updateFavoriteState(song: SongItem) {
    viewModelScope.launch {
        val id = song.id
        val isFavorite = classicalMusicRepository.isFavorite(id)
        if (isFavorite) {
            favoriteStateChanged.value = false
            classicalMusicRepository.updateFavorite(false, id)
            CMUtils.eventUpdateFullScreenPlayerFavState.value = song
        } else {
            favoriteStateChanged.value = true
            classicalMusicRepository.updateFavorite(true, id)
            CMUtils.eventUpdateFullScreenPlayerFavState.value = song
        }
    }
}
}
