/*
 * Events a category list emits; the one defined event opens a chosen category.
 */
package com.landetor.classical_music.ui.events

import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

sealed class CategoryListViewEvent {
    data class OpenCategory(val category: CategoryCMItem) : CategoryListViewEvent()
}
