package app.adapters

import android.view.View
import app.dialog.CategoryDialogFragment
import app.wallpaper.detail.WallpaperDetailViewModel
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent

/**
 * Click handler of the wallpapers section; [kind] picks the receiver: 0 a page of the full-screen
 * pager (a tap on the wallpaper sets it as wallpaper), 1 the category-unlocked dialog (its button
 * closes it).
 */
class WallpaperClickListener(private val receiver: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> ((receiver as ImagePagerAdapter).viewModel as WallpaperDetailViewModel).events.postValue(SingleWallpaperViewEvent.SetWallpaperEvent)
            else -> (receiver as CategoryDialogFragment).dismiss()
        }
    }
}
