package com.landetor.core.ui.model.livewallpapers.data

import android.os.Parcelable
import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryLWItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var catName: String,
    var isCurrentlyUnlocked: Boolean
) : Parcelable, Comparable<LWCategoryFullData> {
    /**
     * Compares with the category's sorting_order in the full data, not with another item. Equal
     * orders give 0.
     */
    override fun compareTo(other: LWCategoryFullData): Int {
        return sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
