/*
 * Groups three optional wallpapers into one list item that equals another exactly when the ids in
 * each slot match, an empty slot counting as a null id.
 */
package app.adapters

import com.landetor.core.database.wallpapers.entity.Wallpaper

class TripleWallpaperKey {
    @JvmField
    var firstWallpaper: Wallpaper? = null

    @JvmField
    var secondWallpaper: Wallpaper? = null

    @JvmField
    var thirdWallpaper: Wallpaper? = null

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is TripleWallpaperKey
                && firstWallpaper?.id == other.firstWallpaper?.id
                && secondWallpaper?.id == other.secondWallpaper?.id
                && thirdWallpaper?.id == other.thirdWallpaper?.id
    }

    override fun hashCode(): Int {
        // Folds the three ids with the factor 31 in slot order, so the hash stays order-sensitive
        // just like equals.
        var result = (firstWallpaper?.id).hashCode()
        result = 31 * result + (secondWallpaper?.id).hashCode()
        result = 31 * result + (thirdWallpaper?.id).hashCode()
        return result
    }
}
