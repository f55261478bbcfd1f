/*
 * Wraps a LiveData of joined category rows so that each emitted list is converted element by
 * element into CategoryLWItem objects, with the same field copying and unlock test as the
 * single-item mapper.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem

class CategoryLWListItemMapper : Mapper<LiveData<List<LWCategoryFullData>>,LiveData<List<CategoryLWItem>>> {

    override suspend fun map(from: LiveData<List<LWCategoryFullData>>): LiveData<List<CategoryLWItem>>? {
        // Nothing is converted here; androidx map builds a derived LiveData that runs this lambda
        // on the main thread whenever the source emits while the result is observed.
        return from.map { list ->
            list.map { categoryLWFullData ->    CategoryLWItem(
                id = categoryLWFullData.catName.category.id,
                image_url = categoryLWFullData.catName.category.image_url,
                lock_type = categoryLWFullData.catName.category.lock_type,
                number_of_wallpapers = categoryLWFullData.catName.category.number_of_wallpapers,
                category_color = categoryLWFullData.catName.category.category_color,
                sorting_order = categoryLWFullData.catName.category.sorting_order,
                catName = "${categoryLWFullData.catName.catName.catName}",
                isCurrentlyUnlocked = categoryLWFullData.unlockedCategory != null
            )   }
        }
    }
}
