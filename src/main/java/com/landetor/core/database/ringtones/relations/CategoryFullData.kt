package com.landetor.core.database.ringtones.relations

import com.landetor.core.database.ringtones.entity.Category
import com.landetor.core.database.ringtones.entity.CategoryName

/**
 * Instances are ordered only by category.sorting_order; the name part plays no role in ordering.
 */
data class CategoryFullData(
    val catName: CategoryName,

    val category: Category
): Comparable<CategoryFullData> {
    /**
     * Returns 1 when this sorting_order is greater than or equal to the other's, otherwise -1; 0
     * is never returned.
     */
    override fun compareTo(other: CategoryFullData): Int {
        if(this.category.sorting_order>=other.category.sorting_order) return 1
        else return -1
    }
}
