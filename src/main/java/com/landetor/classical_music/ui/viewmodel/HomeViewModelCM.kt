/*
 * Drives the home screen of the classical music section. initDependencies pulls the billing
 * helper, ads manager, music service connection and repository from the Hilt entry point, and it
 * must run before any other member is used because all of them are lateinit.
 * navigationControllerChanged turns each destination change into a NavigationStateManager state
 * and a bottom ad flag. The back and credits button flags are derived from that state. Category
 * lock calls go to the repository, and RetryPlayingLastUrl drives playback through the service
 * connection's transport controller.
 */
package com.landetor.classical_music.ui.viewmodel

import dagger.hilt.android.EntryPointAccessors

import com.landetor.classes.di.DynamicModuleDependencies

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classical_music.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.model.classicalmusic.data.SongItem

import kotlinx.coroutines.launch

import androidx.navigation.NavController

class HomeViewModelCM : ViewModel() {


    init {
        logging.AnalyticsLogger.tag(HomeViewModelCM::class.java.name)
    }

    lateinit var inAppHelper: InAppHelper
    lateinit var adsManager: AdsManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var classicalMusicRepository: ClassicalMusicRepository

    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat?>
    lateinit var itemsForPlay: List<SongItem>


    lateinit var isCategoryLocked: LiveData<Boolean>
    var homeFooterClicked = false

    /**
     * True only while the home destination is shown, and false until the first destination change
     * arrives.
     */
    private val _blockingBottomAdActive = MutableLiveData(false)
    val blockingBottomAdActive: LiveData<Boolean> = _blockingBottomAdActive


    /**
     * Both flags are recomputed from the shared navigation state, so any screen that posts a new
     * state also updates these buttons.
     */
    val creditsBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map {
        isCreditsBtnVisible(it)
    }
    val backBtnVisible: LiveData<Boolean> = NavigationStateManager.navigationState.map {
        isBackBtnVisible(it)
    }

    /**
     * Any of the four back-style flags shows the back button, but only isBackWithCredits also
     * shows credits, so credits never appear without back.
     */
    private fun isBackBtnVisible(state: NavigationState): Boolean {
        return (state.isBackWithCredits
                || state.isBackButton
                || state.isBackButtonNoSettings
                || state.isBackWithOutCredits)
    }

    private fun isCreditsBtnVisible(state: NavigationState): Boolean {
        return state.isBackWithCredits
    }

    /***************** initialisation **************/

    fun initDependencies(context: Context) {
        val appContext = context.applicationContext
        // isUserPremium and currentPlayingSong are taken from the helpers at the end of this
        // method, so observers must subscribe only after this call.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(appContext, DynamicModuleDependencies::class.java)
        inAppHelper = hiltEntryPoint.inAppHelper()
        adsManager = hiltEntryPoint.adsManager()
        musicServiceConnection = hiltEntryPoint.musicServiceConnection()
        classicalMusicRepository = hiltEntryPoint.classicalMusicRepository()

        isUserPremium = inAppHelper.isUserPremium
        currentPlayingSong = musicServiceConnection.nowPlaying

    }


    /**************** navigation ************/
    fun navigationControllerChanged(navController: NavController) {
        // A new listener is added on every call, so passing the same controller twice makes each
        // destination change handled twice.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            _blockingBottomAdActive.postValue(destination.id == R.id.homeFragmentCM)

            // Destinations not listed here leave the navigation state as it was. The tab and
            // explore screens also reset homeFooterClicked.
            when (destination.id) {
                R.id.suggestedLists -> {
                    NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
                    NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
                }
                R.id.suggestedListTabsFragment -> {
                    homeFooterClicked = false
                    NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
                }
                R.id.exploreFragmentCM -> {
                    homeFooterClicked = false
                    NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
                }
            }
        }
    }

    /**
     * The write runs in viewModelScope and is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            classicalMusicRepository.updateCategoryLockState(categoryId, lockState)
        }

    }

    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return classicalMusicRepository.isCategoryLockedSimpleBool(categoryId)
    }

    /**
     * The language is fixed to "en" whatever the device locale is.
     */
    suspend fun getCategoryForUnlock(categoryId: String) =
        classicalMusicRepository.getCategoryById(categoryId, "en")

    // Replays the current song after a playback error, resumes it otherwise,
    // or starts the first item when no song is loaded.
    fun RetryPlayingLastUrl() {
        // Example: with a song loaded and the player in STATE_ERROR, the song is reloaded by its
        // media id. In any other state, play() just resumes it.
        if (currentPlayingSong.value != null && currentPlayingSong.value?.description?.mediaId != null) {

            if (musicServiceConnection.getPlaybackState()
                    ?.value?.state == PlaybackStateCompat.STATE_ERROR
            ) {

                musicServiceConnection.getTransportController()?.playFromMediaId(
                    currentPlayingSong.value?.description?.mediaId, null)
                // Every branch sends START_STILL_LISTENING_TIMER after starting playback.
                musicServiceConnection.sendCommand(
                    "START_STILL_LISTENING_TIMER",
                    null
                )
            } else {
                musicServiceConnection.getTransportController()?.play()
                musicServiceConnection.sendCommand(
                    "START_STILL_LISTENING_TIMER",
                    null
                )
            }
        } else {
            // Reached when no song is loaded. itemsForPlay must already be set and non-empty, or
            // this line throws.
            musicServiceConnection.getTransportController()?.playFromMediaId(itemsForPlay[0].id, null)

            musicServiceConnection.sendCommand(
                "START_STILL_LISTENING_TIMER",
                null
            )
        }
    }


}
