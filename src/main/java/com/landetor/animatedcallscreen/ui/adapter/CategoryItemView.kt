/*
 * Maps the three category-list row kinds to integer view types and span values, with a reverse
 * lookup by type.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CategoryItemView(val type: Int, val span: Int) {
    CATEGORY(0, 1),
    NATIVE_AD(1, 2),
    ERROR(2,2);

    companion object {
        // null when no entry has this type
        fun valueOf(type: Int): CategoryItemView? {
            return values().firstOrNull { it.type == type }
        }
    }
}
