/*
 * Pairs CATEGORY_ITEM, SONG_ITEM and LABEL_ITEM with view-type numbers and spans; valueOf(Int)
 * returns the matching entry, or null.
 */
package com.landetor.classical_music.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(val type: Int, val span: Int) {
    CATEGORY_ITEM(type = 0, span = 1),
    SONG_ITEM(type = 1, span = 2),
    LABEL_ITEM(type = 2, span = 3);

    companion object {
        fun valueOf(type: Int): SearchViewItem? = values().firstOrNull {
            it.type == type
        }
    }
}
