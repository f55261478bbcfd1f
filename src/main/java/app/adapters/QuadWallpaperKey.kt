/*
 * Groups four optional wallpapers into one list item whose identity is the four wallpaper ids in
 * slot order, so keys built from different Wallpaper objects with the same ids are equal, and an
 * empty slot counts as a null id.
 */
package app.adapters

import com.landetor.core.database.wallpapers.entity.Wallpaper

class QuadWallpaperKey {
    @JvmField
    var firstWallpaper: Wallpaper? = null

    @JvmField
    var secondWallpaper: Wallpaper? = null

    @JvmField
    var thirdWallpaper: Wallpaper? = null

    @JvmField
    var fourthWallpaper: Wallpaper? = null

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is QuadWallpaperKey
                && firstWallpaper?.id == other.firstWallpaper?.id
                && secondWallpaper?.id == other.secondWallpaper?.id
                && thirdWallpaper?.id == other.thirdWallpaper?.id
                && fourthWallpaper?.id == other.fourthWallpaper?.id
    }

    override fun hashCode(): Int {
        // Combines the same ids as equals, a null id hashing to 0, so equal keys hash alike; the
        // fields are mutable, so a key changed after being put in a hash set or map can no longer
        // be found there.
        var result = (firstWallpaper?.id).hashCode()
        result = 31 * result + (secondWallpaper?.id).hashCode()
        result = 31 * result + (thirdWallpaper?.id).hashCode()
        result = 31 * result + (fourthWallpaper?.id).hashCode()
        return result
    }
}
