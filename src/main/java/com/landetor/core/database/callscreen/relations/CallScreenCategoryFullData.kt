/*
 * Row shape of the category queries: the name and category columns, plus the unlock row, which
 * Room leaves null when the LEFT JOIN finds none.
 */
package com.landetor.core.database.callscreen.relations

import androidx.room.Embedded
import com.landetor.core.database.callscreen.entity.CallScreenCategory
import com.landetor.core.database.callscreen.entity.CallScreenCategoryName
import com.landetor.core.database.callscreen.entity.CallScreenUnlockedCategories

data class CallScreenCategoryFullData(
    @Embedded val catWithName: CallScreenCategoryWithName,
    @Embedded val unlockedCategory: CallScreenUnlockedCategories?
): Comparable<CallScreenCategoryFullData> {

    /**
     * Compares only sorting_order, matching the SQL ORDER BY. For example, 3 against 5 gives -1
     * and equal orders give 0, so sorting a list reproduces the query order.
     */
    override fun compareTo(other: CallScreenCategoryFullData): Int {
        val currentCatSortingOrder = this.catWithName.category.sorting_order
        val otherCatSortingOrder = other.catWithName.category.sorting_order
        return if (currentCatSortingOrder < otherCatSortingOrder) {
            -1
        } else if (currentCatSortingOrder == otherCatSortingOrder) {
            0
        } else {
            +1
        }
    }

    data class CallScreenCategoryWithName(
        @Embedded val catName: CallScreenCategoryName,
        @Embedded val category: CallScreenCategory
    )
}
