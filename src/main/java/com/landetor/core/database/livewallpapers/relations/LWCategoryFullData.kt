/*
 * A localized category plus its optional lock row, ordered by the category's sorting_order.
 */
package com.landetor.core.database.livewallpapers.relations

import androidx.room.Embedded
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories

data class LWCategoryFullData(

    @Embedded
    val catName: LWCategoryWithName,

    @Embedded
    val unlockedCategory : LiveWallpaperUnlockedCategories?

): Comparable<LWCategoryFullData> {
    /**
     * Compares sorting_order alone. For example, 3 against 7 gives a negative result, and equal
     * orders give 0 even when other fields differ.
     */
    override fun compareTo(other: LWCategoryFullData): Int {
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
