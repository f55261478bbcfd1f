/*
 * Turns a LiveData of database category rows into a LiveData of CallScreenCategoryItem. The list
 * mapping runs again on every emission of the source, not when map is called. The suspend call
 * itself only builds the transformation.
 */
package com.landetor.core.ui.model.callscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.mapper.Mapper

class CallScreenCategoryItemMapper : Mapper<LiveData<List<CallScreenCategoryFullData>>, LiveData<List<CallScreenCategoryItem>>> {

    override suspend fun map(from: LiveData<List<CallScreenCategoryFullData>>): LiveData<List<CallScreenCategoryItem>> =
        from.map { list ->
            list.map {
                // isCategoryUnlocked is true exactly when the row has a non-null unlockedCategory.
                // The other fields are copied from the category.
                CallScreenCategoryItem(
                        categoryID = it.catWithName.category.id,
                        image_url =  it.catWithName.category.image_url,
                        lock_type =  it.catWithName.category.lock_type,
                        number_of_callscreens =  it.catWithName.category.number_of_callscreens,
                        category_color =  it.catWithName.category.category_color,
                        sorting_order =  it.catWithName.category.sorting_order,
                        name =  it.catWithName.catName.catName.toString(),
                        isCategoryUnlocked =  it.unlockedCategory!=null
                )
            }
        }




}
