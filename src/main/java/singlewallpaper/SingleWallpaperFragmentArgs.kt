/*
 * Rebuilds the pager's navigation arguments from a Bundle written with the same keys that
 * singleArguments writes.
 */
package singlewallpaper

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the full-screen wallpaper pager (see the singleWallpaperFragment destinations). */
data class SingleWallpaperFragmentArgs(
    val wallpaperId: String,
    val categoryId: String,
    val type: Int,
    val lastSearchTerm: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleWallpaperFragmentArgs {
            bundle.classLoader = SingleWallpaperFragmentArgs::class.java.classLoader
            // An absent string becomes empty and an absent type reads as 0. The type is stored
            // under singleWallpaperType, not under its field name.
            return SingleWallpaperFragmentArgs(
                bundle.getString("wallpaperId") ?: "",
                bundle.getString("categoryId") ?: "",
                bundle.getInt("singleWallpaperType"),
                bundle.getString("lastSearchTerm") ?: ""
            )
        }
    }
}
