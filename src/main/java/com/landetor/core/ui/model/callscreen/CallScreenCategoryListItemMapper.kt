/*
 * Maps a plain list of database category rows to CallScreenCategoryItem eagerly and keeps their
 * order, so an empty list gives an empty list. The field mapping matches
 * CallScreenCategoryItemMapper, so a change to one needs the same change in the other.
 */
package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.mapper.Mapper

class CallScreenCategoryListItemMapper : Mapper<List<CallScreenCategoryFullData>, List<CallScreenCategoryItem>> {

    override suspend fun map(from: List<CallScreenCategoryFullData>): List<CallScreenCategoryItem> =
            from.map {
                // name is taken from toString() of catName, so it is a String whatever catName's
                // declared type is.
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
