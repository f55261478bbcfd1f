/*
 * Flattens one CategoryFullData row into a CategoryCMItem, copying the category fields
 * positionally.
 */
package com.landetor.core.ui.model.classicalmusic.mapper

import com.landetor.core.database.classicalmusic.relations.CategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

class CategoryCMItemMapper : Mapper<CategoryFullData, CategoryCMItem> {
    override suspend fun map(from: CategoryFullData): CategoryCMItem {
        with(from){
            // The final flag is true only when an unlockedCategory record is joined; a missing
            // record means locked, not an error.
            return CategoryCMItem(catName.category.id, catName.category.image_url, catName.category.lock_type,catName.category.number_of_songs,
                catName.category.category_color, catName.category.sorting_order, catName.catName.catName.toString(),
                unlockedCategory != null)
        }
    }
}
