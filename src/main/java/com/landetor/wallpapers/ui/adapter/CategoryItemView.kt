/*
 * Tags each category-list row kind with a numeric type and a span.
 */
package com.landetor.wallpapers.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CategoryItemView(val type: Int, val span: Int) {
    CATEGORY(0, 1),
    NATIVE_AD(1, 2),
    ERROR(2, 2);

    companion object
}
