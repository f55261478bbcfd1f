/*
 * Reacts to a nullable Boolean for one of three fragment types, chosen by kind. With kind 0, a
 * non-null value is copied into LoadingWallpaperFragment.shimmerEnabled and null is ignored. Kind
 * 1 first calls AnalyticsLogger.d(). Kind 1 and any other kind only check the value and the
 * owner's type: a null value or the wrong owner type throws.
 */
package wallpapers.nav

import androidx.lifecycle.Observer
import com.landetor.common.ui.base.BaseFragment
import com.landetor.wallpapers.ui.fragments.LoadingWallpaperFragment
import com.landetor.wallpapers.ui.fragments.WallpaperCategoriesFragment
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment
import logging.AnalyticsLogger

class FragmentObserver(
    private val owner: BaseFragment<*, *>,
    private val kind: Int,
) : Observer<Boolean?> {
    override fun onChanged(boolean: Boolean?) {
        when (kind) {
            0 -> {
                boolean?.let { enabled ->
                    val fragment = owner as LoadingWallpaperFragment
                    fragment.shimmerEnabled = enabled
                }
            }
            1 -> {
                AnalyticsLogger.d()
                // Only the value's presence and the owner's type are checked here
                boolean!!
                owner as WallpaperCategoriesFragment
            }
            else -> {
                // A null value throws NullPointerException here, before the owner's type is
                // checked.
                boolean!!
                owner as WllpSearchFragment
            }
        }
    }
}
