/*
 * Turns a LiveData stream of category rows into a LiveData of UI items. Each time the source
 * emits, it rebuilds the whole list with the same field mapping as CategoryCMItemMapper.
 */
package com.landetor.core.ui.model.classicalmusic.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.classicalmusic.relations.CategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

class CategoryCMListItemMapper: Mapper<LiveData<List<CategoryFullData>>, LiveData<List<CategoryCMItem>>> {
    override suspend fun map(from: LiveData<List<CategoryFullData>>): LiveData<List<CategoryCMItem>> {
        // LiveData.map runs the lambda on each source emission while the result is observed;
        // nothing is built up front.
        return from.map { list ->
            val items = ArrayList<CategoryCMItem>(list.size)
            list.forEach { cat ->
                with(cat){
                    items.add(CategoryCMItem(catName.category.id, catName.category.image_url, catName.category.lock_type,catName.category.number_of_songs,
                        catName.category.category_color, catName.category.sorting_order, catName.catName.catName.toString(),
                        unlockedCategory != null))
                }
            }
            items
        }
    }
}
