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
     * Compares by sorting_order; returns 0 when both sorting_order values are equal.
     */
    override fun compareTo(other: CategoryFullData): Int {
        return this.category.sorting_order.compareTo(other.category.sorting_order)
    }
}
