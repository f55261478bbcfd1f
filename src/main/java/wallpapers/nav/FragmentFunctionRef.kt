/*
 * Runs one no-argument action chosen by id on a stored fragment target. CallbackLambda passes
 * instances with ids 0 to 4 into dialog events. Those ids expect a LoadingWallpaperFragment and
 * ids 5 upward a SingleWallpaperFragment, and the cast throws if the target has the other type.
 */
package wallpapers.nav

import android.content.Intent
import com.landetor.common.ui.communication.viewevents.RingtoneModuleAction
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.wallpaper.detail.WallpaperDetailViewModel
import com.landetor.wallpapers.ui.fragments.LoadingWallpaperFragment
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import app.wallpaper.detail.WallpaperDetailViewModel.Companion.UseImageInvokeType

class FragmentFunctionRef(
    private val target: Any,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            // Ids 0 and 4 retry, 1 and 3 post RingtoneModuleAction, and 2 and 7 open Wi-Fi settings.
            0 -> (target as LoadingWallpaperFragment).RetryFunction()
            1 -> {
                // The bare cast only checks the target type, because the action posts to the
                // shared InterFragmentCommunicationModel rather than to the fragment.
                target as LoadingWallpaperFragment
                InterFragmentCommunicationModel.moduleSwitchRequests.setValue(RingtoneModuleAction)
            }
            2 -> (target as LoadingWallpaperFragment).startActivity(Intent("android.settings.WIFI_SETTINGS"))
            3 -> {
                target as LoadingWallpaperFragment
                InterFragmentCommunicationModel.moduleSwitchRequests.setValue(RingtoneModuleAction)
            }
            4 -> (target as LoadingWallpaperFragment).RetryFunction()
            5 -> {
                val fragment = target as SingleWallpaperFragment
                fragment.run {
                    // The view model's useImageType picks the action: Save saves the image,
                    // SetAsWallPaper sets it as wallpaper, and any other value does nothing.
                    val useImageType = (viewModel as WallpaperDetailViewModel).useImageType
                    if (useImageType == UseImageInvokeType.Save) {
                        saveImage()
                    } else {
                        if (useImageType == UseImageInvokeType.SetAsWallPaper) {
                            setAsWallpaper()
                        }
                    }
                }
            }
            6 -> target as SingleWallpaperFragment
            7 -> (target as SingleWallpaperFragment).startActivity(Intent("android.settings.WIFI_SETTINGS"))
            8 -> target as SingleWallpaperFragment
            else -> target as SingleWallpaperFragment
        }
    }
}
