/*
 * Parcelable call screen category model whose natural order is by sorting_order. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.landetor.core.ui.model.callscreen

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CallScreenCategoryItem (
        var categoryID: String,
        var image_url: String,
        var lock_type: Int,
        var number_of_callscreens: Int,
        var category_color: String,
        var sorting_order: Int,
        var name: String,
        var isCategoryUnlocked:Boolean
        ) : Parcelable,Comparable<CallScreenCategoryItem> {

        /**
         * Orders by sorting_order, lowest first. Equal values compare as equal.
         */
        override fun compareTo(other: CallScreenCategoryItem) :Int{
                // Example: 2 compared with 5 gives a negative value, so the item with 2 sorts
                // first.
                return this.sorting_order.compareTo(other.sorting_order)
        }
}
