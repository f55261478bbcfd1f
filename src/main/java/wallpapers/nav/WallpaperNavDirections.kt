/*
 * Describes three navigation moves of the wallpapers section as NavDirections. Each pairs a fixed
 * action id with a Bundle of its arguments, built afresh each time arguments is read. Both moves
 * into the full-screen pager share singleArguments, so the pager receives the same four keys from
 * either screen.
 */
package wallpapers.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

/** Categories -> the wallpapers of one category. */
data class CategoryToWallpapersAction(
    val numberofWallpapers: Int,
    val categoryId: String,
    val categoryName: String,
    val categoryImageUrl: String,
    val headerBackgroundColor: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_wallpaperCategoriesFragment_to_wallpapersFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // The key is spelled numberofWallpapers, and the receiving side must read it with
            // exactly that spelling.
            putInt("numberofWallpapers", numberofWallpapers)
            putString("categoryId", categoryId)
            putString("categoryName", categoryName)
            putString("categoryImageUrl", categoryImageUrl)
            putString("headerBackgroundColor", headerBackgroundColor)
        }
}

/** A category's wallpapers -> the full-screen pager. */
data class WallpapersToSingleAction(
    val wallpaperId: String,
    val categoryId: String,
    val singleWallpaperType: Int,
    val lastSearchTerm: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.action_wallpapersFragment_to_singleWallpaperFragment
    override val arguments: Bundle get() = singleArguments(wallpaperId, categoryId, singleWallpaperType, lastSearchTerm)
}

/** Favourites -> the full-screen pager. */
data class FavoritesToSingleAction(
    val wallpaperId: String,
    val categoryId: String,
    val singleWallpaperType: Int,
    val lastSearchTerm: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.action_wllpFavoritesFragment_to_singleWallpaperFragment
    override val arguments: Bundle get() = singleArguments(wallpaperId, categoryId, singleWallpaperType, lastSearchTerm)
}

/**
 * The type goes under singleWallpaperType, the key that SingleWallpaperFragmentArgs.fromBundle
 * reads. Renaming a key here without renaming it there makes the pager read an empty string or 0
 * instead.
 */
internal fun singleArguments(wallpaperId: String, categoryId: String, type: Int, lastSearchTerm: String) = Bundle().apply {
    putString("wallpaperId", wallpaperId)
    putString("categoryId", categoryId)
    putInt("singleWallpaperType", type)
    putString("lastSearchTerm", lastSearchTerm)
}
