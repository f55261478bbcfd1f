/*
 * Sends an untyped event to a receiver whose type depends on kind. If either the receiver or the
 * event has the wrong type, a ClassCastException is thrown.
 */
package wallpapers.nav

import androidx.navigation.fragment.findNavController
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment
import com.landetor.wallpapers.ui.viewevent.WallpaperClicked
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import app.wallpaper.detail.LoadingWallpaperViewModel

class SearchEventDispatcher(
    private val receiver: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(eventToBeHandled: Any?) {
        when (kind) {
            0 -> {
                val event = eventToBeHandled as WallpaperListViewEvent
                val fragment = receiver as WllpSearchFragment
                // Only WallpaperClicked leads to navigation, and other list events are dropped.
                if (event is WallpaperClicked) {
                    fragment.findNavController().navigate(
                        ActionSearchToSingleArgs(
                            event.wallpaper.id,
                            event.wallpaper.categoryID,
                            SingleWallpaperFragment.SingleWallpaperFragType.FROM_SEARCH.type,
                            event.lastSearchTerm ?: "",
                        ),
                    )
                }
            }
            else -> {
                // For any kind other than 0, the event must be a non-null Boolean. It is posted to
                // the loading view model's wallpapersDataFinished.
                val shimmerEnabled = eventToBeHandled as Boolean
                val viewModel = receiver as LoadingWallpaperViewModel
                viewModel.wallpapersDataFinished.postValue(shimmerEnabled)
            }
        }
    }
}
