/*
 * View model for a list of favourite wallpapers. Selecting a wallpaper logs it and posts a
 * FavoriteOpenedEvent on wallpaperEvents, and the empty list's button posts NavigateToHome on
 * homeRequests. wallpapersRepository and favoritesData are lateinit, so the owning screen must
 * assign them before they are read.
 */
package app.wallpaper.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import logging.AnalyticsLogger
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.viewevent.FavoriteOpenedEvent
import app.wallpaper.viewmodels.ImagePagerViewModel
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.database.wallpapers.relations.WallpaperFullData

class WallpaperClickViewModel : ViewModel(), ImagePagerViewModel {

    init {
        // Tags this view model's log output with its fully qualified class name.
        AnalyticsLogger.tag(WallpaperClickViewModel::class.java.name)
        AnalyticsLogger.log()
    }

    lateinit var wallpapersRepository: WallpapersRepository
    var wallpaperState: LiveData<*>? = null
    var wallpaperLiveData: LiveData<*>? = null
    
    val wallpaperEvents = SingleLiveData<Any>()

    /** The stored favourites, newest first (set by the favourites screen from the repository). */
    lateinit var favoritesData: LiveData<List<WallpaperFullData>>

    /** The empty list's browse button: asks to go back to the section's home (homeRequests). */
    val homeRequests = SingleLiveData<Any>()

    fun onYesClick() {
        // postValue lets this run on any thread; observers receive the value later, on the main
        // thread.
        homeRequests.postValue(com.landetor.common.ui.communication.viewevents.NavigationUserEvents.NavigateToHome)
    }

    /**
     * Implements the ImagePagerViewModel hook. Each selection posts a new event that wraps the
     * whole Wallpaper, so the observer gets the entity and not just its id.
     */
    override fun onWallpaperSelected(wallpaper: Wallpaper) {
        val wallpaperId = wallpaper.id
        val categoryId = wallpaper.categoryID

        AnalyticsLogger.log()
        val event = FavoriteOpenedEvent(wallpaper)
        wallpaperEvents.postValue(event)
    }

}
