package app.ringtones.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.usersettings.UserSettings

/**
 * The ringtones "unlock this category" dialog's view model (DialogGoPremium, fullscreen_premium):
 * each of the three watch-video designs (header, body, footer) shows the rewarded video.
 */
class PromoAction : ViewModel() {

    lateinit var userSettings: UserSettings
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var context: Context

    /** The reward button's look, chosen by remote config. */
    lateinit var buttonDesign: WatchVideoBtnViewState
    val watchVideoVariantState: WatchVideoBtnViewState get() = buttonDesign

    /** true while a rewarded video is loaded and allowed. */
    lateinit var videoAvailable: LiveData<Boolean>

    var categoryImage: String = ""
    val imageUrl: String get() = categoryImage
    var headerTitleText: String = ""

    fun onVideoAdStateChanged(state: RewordedVideoUIStates): Boolean =
        state == RewordedVideoUIStates.Loaded && rewardedVideoHelper.isRewardedVideoAllowed()

    fun onHeaderButtonClicked() {
        rewardedVideoHelper.showRewordedVideoAd(false)
    }

    fun onFooterButtonClicked() {
        rewardedVideoHelper.showRewordedVideoAd(false)
    }
}
