/*
 * Sealed event type for the category list; its only case opens the chosen category.
 */
package com.landetor.animatedcallscreen.ui.viewevents

import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem

sealed class CategoryListViewEvent {

    data class OpenCallScreenCategory(val category: CallScreenCategoryItem) : CategoryListViewEvent()
}
