/*
 * Pairs CATEGORY, NATIVE_AD and ERROR with view-type numbers and spans; valueOf(Int) returns the
 * entry whose type matches, or null.
 */
package com.landetor.classical_music.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CategoryItemView(val type: Int, val span: Int) {
    CATEGORY(type = 0, span = 1),
    NATIVE_AD(type = 1, span = 2),
    ERROR(type = 2, span = 2);

    companion object {
        fun valueOf(type: Int): CategoryItemView? = values().firstOrNull {
            it.type == type
        }
    }
}
