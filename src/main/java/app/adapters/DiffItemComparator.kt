/*
 * Serves as a two-argument predicate handed to list adapters, with diffType choosing which pair of
 * item kinds it accepts. Modes 0, 2, 4 and 6 match one of their kinds by a key, an id or
 * positionInList, while 1, 3, 5 and the fallback use full equality for it. Both items must be of
 * the same kind, so a category never matches an ad, and any diffType outside 0 to 6 takes the
 * fallback branch.
 */
package app.adapters

import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperViewPagerAd
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.relations.WallpaperFullData

// diffType selects the kinds of list items compared and whether by id/position or by equality
class DiffItemComparator(@JvmField val diffType: Int) : (Any, Any) -> Boolean {
    override operator fun invoke(old: Any, new: Any): Boolean {
        return when (diffType) {
            0 ->
            {
                old is WallpaperFullCategoryData && new is WallpaperFullCategoryData && old.category?.id == new.category?.id
                        || old is NativeCategoryListAd && new is NativeCategoryListAd && old.positionInList == new.positionInList
            }
            1 ->
            {
                old is WallpaperFullCategoryData && new is WallpaperFullCategoryData && old == new
                        || old is NativeCategoryListAd && new is NativeCategoryListAd && old == new
            }
            2 ->
            {
                old is WallpaperFullData && new is WallpaperFullData && old.wallpaper.id == new.wallpaper.id
                        || old is NativeWallpaperViewPagerAd && new is NativeWallpaperViewPagerAd && old.positionInList == new.positionInList
            }
            3 ->
            {
                old is WallpaperFullData && new is WallpaperFullData && old == new
                        || old is NativeWallpaperViewPagerAd && new is NativeWallpaperViewPagerAd && old == new
            }
            4 ->
            {
                // TripleWallpaperKey equality already compares only wallpaper ids, so modes 4 and
                // 5 differ only in how list ads are matched.
                old is TripleWallpaperKey && new is TripleWallpaperKey && old == new
                        || old is NativeWallpaperListAd && new is NativeWallpaperListAd && old.positionInList == new.positionInList
            }
            5 ->
            {
                old is TripleWallpaperKey && new is TripleWallpaperKey && old == new
                        || old is NativeWallpaperListAd && new is NativeWallpaperListAd && old == new
            }
            6 ->
            {
                // Modes 6 and the fallback treat quad keys alike and differ only for categories,
                // by id here and by full equality below.
                old is QuadWallpaperKey && new is QuadWallpaperKey && old == new
                        || old is WallpaperFullCategoryData && new is WallpaperFullCategoryData && old.category.id == new.category.id
            }
            else ->
            {
                old is QuadWallpaperKey && new is QuadWallpaperKey && old == new
                        || old is WallpaperFullCategoryData && new is WallpaperFullCategoryData && old == new
            }
        }
    }
}
