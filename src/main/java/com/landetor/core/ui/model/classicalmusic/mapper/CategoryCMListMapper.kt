/*
 * Converts an already loaded list of category rows into UI items in one pass, keeping input order.
 */
package com.landetor.core.ui.model.classicalmusic.mapper

import com.landetor.core.database.classicalmusic.relations.CategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

/** Maps category full data into list category items*/
class CategoryCMListMapper : Mapper<List<CategoryFullData>, List<CategoryCMItem>> {
    override suspend fun map(from: List<CategoryFullData>): List<CategoryCMItem> {
        // Presized to the input length; an empty input returns an empty list.
        val list = ArrayList<CategoryCMItem>(from.size)
        from.forEach { cat ->
            with(cat){
                // The unlocked flag is true only when an unlockedCategory record is joined.
                list.add(CategoryCMItem(catName.category.id, catName.category.image_url, catName.category.lock_type,catName.category.number_of_songs,
                    catName.category.category_color, catName.category.sorting_order, catName.catName.catName.toString(),
                    unlockedCategory != null))
            }
        }
        return list
    }
}
