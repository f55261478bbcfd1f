package app.wallpaper.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.inapp.billing.InAppHelper

/**
 * The wallpapers home: the premium state of the user and whether the bottom ad is hidden
 * ([uiEvents], true while the full-screen pager shows).
 */
class HomeViewModel : ViewModel() {
    lateinit var inAppHelper: InAppHelper
    lateinit var adsManager: AdsManager

    var isUserPremium: LiveData<Boolean> = MutableLiveData(false)

    val uiEvents = MutableLiveData<Boolean>()

    /** Set once the user went from the full-screen pager to favourites or search. */
    var singleWallpaperFragmentWasActive = false
}
