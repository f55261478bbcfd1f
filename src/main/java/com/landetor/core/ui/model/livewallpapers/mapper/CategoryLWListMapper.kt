/*
 * Converts an already loaded list of joined category rows into CategoryLWItem objects, one per row
 * in the same order, setting isCurrentlyUnlocked from whether an unlock record exists.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem

class CategoryLWListMapper : Mapper<List<LWCategoryFullData>,List<CategoryLWItem>>{
    override suspend fun map(from: List<LWCategoryFullData>): List<CategoryLWItem>? {
        // An empty input gives an empty list; this path never returns null even though the
        // signature allows it.
        return  from.map {  CategoryLWItem(
            id = it.catName.category.id,
            image_url = it.catName.category.image_url,
            lock_type = it.catName.category.lock_type,
            number_of_wallpapers = it.catName.category.number_of_wallpapers,
            category_color = it.catName.category.category_color,
            sorting_order = it.catName.category.sorting_order,
            catName = "${it.catName.catName.catName}",
            isCurrentlyUnlocked = it.unlockedCategory != null
        ) }
    }
}
