package com.landetor.classical_music.ui.viewmodel

import C5.b_2

import I1.y_2

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.C_2
import androidx.lifecycle.F_2
import androidx.lifecycle.X_2
import androidx.lifecycle.Y_2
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

import s0.x_2

class HomeViewModelCM : Y_2() {


    init {
        logging.AnalyticsLogger.tag(HomeViewModelCM::class.java.name)
    }

    lateinit var inAppHelper: InAppHelper
    lateinit var adsManager: AdsManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var classicalMusicRepository: ClassicalMusicRepository

    lateinit var isUserPremium: C_2<Boolean>
    lateinit var currentPlayingSong: C_2<MediaMetadataCompat?>
    lateinit var itemsForPlay: List<SongItem>


    lateinit var isCategoryLocked: C_2<Boolean>
    var homeFooterClicked = false

    private val _blockingBottomAdActive = F_2(false)
    val blockingBottomAdActive: C_2<Boolean> = _blockingBottomAdActive


    val creditsBtnVisible: C_2<Boolean> = X_2.a(NavigationStateManager.navigationState) {
        isCreditsBtnVisible(it)
    }
    val backBtnVisible: C_2<Boolean> = X_2.a(NavigationStateManager.navigationState) {
        isBackBtnVisible(it)
    }

    /**
     * Any of the four back variants shows the back button, while credits appear only for
     * isBackWithCredits.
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
        val hiltEntryPoint = b_2.n(appContext, K1.a_2::class.java) as y_2
        inAppHelper = hiltEntryPoint.e()
        adsManager = hiltEntryPoint.a()
        musicServiceConnection = hiltEntryPoint.f()
        classicalMusicRepository = hiltEntryPoint.d()

        isUserPremium = inAppHelper.isUserPremium
        currentPlayingSong = musicServiceConnection.nowPlaying

    }


    /**************** navigation ************/
    fun navigationControllerChanged(navController: x_2) {
        // Runs on every destination change. The value given to _blockingBottomAdActive is true
        // only when the destination is homeFragmentCM.
        navController.b { _, destination, _ ->

            _blockingBottomAdActive.j(destination.h == R.id.homeFragmentCM)

            // Destinations not listed here leave navigation state and homeFooterClicked unchanged.
            when (destination.h) {
                R.id.suggestedLists -> {
                    NavigationStateManager.navigationState.j(NavigationState.FeatureNavigation)
                    NavigationStateManager.navigationState.j(NavigationState.FeatureNavigation)
                }
                // Only the tabs and explore destinations clear homeFooterClicked; suggestedLists
                // leaves it as it is.
                R.id.suggestedListTabsFragment -> {
                    homeFooterClicked = false
                    NavigationStateManager.navigationState.j(NavigationState.BackButton)
                }
                R.id.exploreFragmentCM -> {
                    homeFooterClicked = false
                    NavigationStateManager.navigationState.j(NavigationState.BackButton)
                }
            }
        }
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // The update runs in viewModelScope, so callers cannot await it, and it is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            classicalMusicRepository.updateCategoryLockState(categoryId, lockState)
        }

    }

    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return classicalMusicRepository.isCategoryLockedSimpleBool(categoryId)
    }

    /**
     * The category is always fetched with language "en".
     */
    suspend fun getCategoryForUnlock(categoryId: String) =
        classicalMusicRepository.getCategoryById(categoryId, "en")

    // Replays the current song after a playback error, resumes it otherwise,
    // or starts the first item when no song is loaded.
    fun RetryPlayingLastUrl() {
        if (currentPlayingSong.d() != null && currentPlayingSong.d()?.b()?.a != null) {

            // Only STATE_ERROR replays the song by id; any other state, or a null playback state,
            // takes the else branch.
            if (musicServiceConnection.getPlaybackState()
                    ?.d()?.a == PlaybackStateCompat.STATE_ERROR
            ) {

                musicServiceConnection.getTransportController()?.c(
                    currentPlayingSong.d()?.b()?.a)
                // Every branch sends START_STILL_LISTENING_TIMER after its transport command.
                musicServiceConnection.sendCommand(
                    "START_STILL_LISTENING_TIMER",
                    null
                )
            } else {
                musicServiceConnection.getTransportController()?.b()
                musicServiceConnection.sendCommand(
                    "START_STILL_LISTENING_TIMER",
                    null
                )
            }
        } else {
            // itemsForPlay must be initialised and non-empty when no song is loaded; an empty list
            // throws IndexOutOfBoundsException here.
            musicServiceConnection.getTransportController()?.c(itemsForPlay[0].getId())
            musicServiceConnection.sendCommand(
                "START_STILL_LISTENING_TIMER",
                null
            )
        }
    }


}
