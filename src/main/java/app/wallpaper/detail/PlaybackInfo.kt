package app.wallpaper.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.firebase.RemoteConfigHelper

/**
 * The rewarded-video unlock dialog of a wallpaper category: the button design chosen by remote
 * config, the category image and whether a video is ready. The dialog assigns the dependencies.
 */
class PlaybackInfo : ViewModel() {
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var context: Context

    /** Which watch-video button design shows (remote config rewardedVideoDesignBtn). */
    var actionModel: WatchVideoBtnViewState? = null
    val watchVideoVariantState: WatchVideoBtnViewState? get() = actionModel

    var categoryImage: String = ""
    val imageUrl: String get() = categoryImage

    var videoAvailable: LiveData<Boolean> = MutableLiveData(false)
}

/** The same view model under the name the reward observers use. */
typealias RewardedVideoViewModel = PlaybackInfo
