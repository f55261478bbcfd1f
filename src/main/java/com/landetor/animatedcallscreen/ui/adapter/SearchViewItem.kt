/*
 * Lists the three search-row kinds, each with an integer view type and a span value, plus a
 * reverse lookup that returns null for unknown types.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(val type: Int, val span: Int) {
    CATEGORY_ITEM(0, span = 1),
    CALLSCREEN_QUARTET_ITEM(1, span = 2) ,
    LABEL_ITEM(2, span = 3);

    companion object {
        // null when no entry has this type
        fun valueOf(type: Int): SearchViewItem? {
            return values().firstOrNull { it.type == type }
        }
    }
}
