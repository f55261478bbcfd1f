/*
 * Pairs a localized category name with its category row, matched on cat_id, and orders these pairs
 * by the category's sorting order.
 */
package com.landetor.core.database.wallpapers.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.database.wallpapers.entity.WallpaperCategory
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName

data class WallpaperFullCategoryData(
    @Embedded val catName: WallpaperCategoryName,
    @Relation(
        parentColumn = "cat_id",
        entityColumn = "cat_id"
    )
    val category: WallpaperCategory
) : Comparable<WallpaperFullCategoryData> {
    /**
     * Ascending by sorting_order, so sorted() puts a category with order 10 before a featured one
     * set to 4007.
     */
    override fun compareTo(other: WallpaperFullCategoryData): Int {
        return category.sorting_order.compareTo(other.category.sorting_order)
    }
}
