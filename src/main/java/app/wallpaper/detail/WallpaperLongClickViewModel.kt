/*
 * Pager view model for long presses on wallpapers. Each selected wallpaper is logged and posted as
 * a WallpaperLongClickEvent on wallpaperEvents. isUserPremium holds false until the owner replaces
 * it. wallpapersRepository is lateinit and must be assigned before it is read.
 */
package app.wallpaper.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import logging.AnalyticsLogger
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.viewevent.WallpaperLongClickEvent
import app.wallpaper.viewmodels.ImagePagerViewModel
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.repository.WallpapersRepository

class WallpaperLongClickViewModel : ViewModel(),
    ImagePagerViewModel {

    init {
        // Tags this view model's log output with its fully qualified class name.
        AnalyticsLogger.tag(WallpaperLongClickViewModel::class.java.name)
    }

    lateinit var wallpapersRepository: WallpapersRepository
    var wallpaperState: LiveData<*>? = null

    val wallpaperEvents = SingleLiveData<Any>()

    /** Premium state of the user; the list is rebound when it changes. */
    var isUserPremium: LiveData<Boolean> = androidx.lifecycle.MutableLiveData(false)

    /**
     * Each selection posts a new event carrying the full Wallpaper; postValue allows this call
     * from any thread.
     */
    override fun onWallpaperSelected(wallpaper: Wallpaper) {
        val wallpaperId = wallpaper.id
        val categoryId = wallpaper.categoryID

        AnalyticsLogger.log()
        val event = WallpaperLongClickEvent(wallpaper)
        wallpaperEvents.postValue(event)
    }

}
