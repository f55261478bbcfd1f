/*
 * Builds a CategoryLWItem from a category joined with its name and optional unlock record, copying
 * the category fields unchanged; isCurrentlyUnlocked is true exactly when an unlock record is
 * present.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem

class CategoryLWItemMapper : Mapper<LWCategoryFullData, CategoryLWItem> {
    override suspend fun map(from: LWCategoryFullData): CategoryLWItem? {
        // The name passes through a string template, so a null name would become the text "null".
        return CategoryLWItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_wallpapers = from.catName.category.number_of_wallpapers,
            category_color = from.catName.category.category_color,
            sorting_order = from.catName.category.sorting_order,
            catName = "${from.catName.catName.catName}",
            isCurrentlyUnlocked = from.unlockedCategory != null
        )
    }
}
