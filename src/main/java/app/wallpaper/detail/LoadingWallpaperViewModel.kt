package app.wallpaper.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.network.NetworkService

/**
 * The wallpapers loading screen: the catalogue fetch result ([wallpapersLoaded]) and the end of
 * the data processing ([wallpapersDataFinished]). The fragment assigns the dependencies.
 */
class LoadingWallpaperViewModel : ViewModel() {
    lateinit var networkService: NetworkService
    lateinit var wallpapersRepository: WallpapersRepository

    val wallpapersLoaded = MutableLiveData<Boolean>()

    val wallpapersDataFinished = MutableLiveData<Boolean>()
}
