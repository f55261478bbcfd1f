/*
 * Turns one stored call-screen category, joined with its name and unlock record, into the flat
 * CallScreenCategoryItem the category screens use; every field is a plain copy except the name and
 * the unlocked flag.
 */
package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.mapper.Mapper

/** One category row with its name and unlocked state, as CallScreenCategoryListItemMapper maps a list. */
class CallScreenCategorySingleObjectItemMapper : Mapper<CallScreenCategoryFullData, CallScreenCategoryItem> {
    /**
     * A category counts as unlocked exactly when an unlock record was joined, so unlockedCategory
     * is non-null; toString turns the joined name into text.
     */
    override suspend fun map(from: CallScreenCategoryFullData): CallScreenCategoryItem =
        CallScreenCategoryItem(
            categoryID = from.catWithName.category.id,
            image_url = from.catWithName.category.image_url,
            lock_type = from.catWithName.category.lock_type,
            number_of_callscreens = from.catWithName.category.number_of_callscreens,
            category_color = from.catWithName.category.category_color,
            sorting_order = from.catWithName.category.sorting_order,
            name = from.catWithName.catName.catName.toString(),
            isCategoryUnlocked = from.unlockedCategory != null
        )
}
