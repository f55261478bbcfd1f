/*
 * Holds one category row: bind gives the layout a CallScreenCategoryItem and a CategoryListItem
 * view model, and the layout is inflated unattached so the RecyclerView can add it.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem

class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CategoryListItemCallscreenBinding>(
        CategoryListItemCallscreenBinding.inflate(inflater, viewGroup, false)
    ) {

    /**
     * Both variables are set before executePendingBindings, so the row is redrawn once with the
     * new category rather than waiting for the next frame.
     */
    fun bind(viewModel: CallScreenInterfaces.CategoryListItem, item: CallScreenCategoryItem) {

        (binding as CategoryListItemCallscreenBinding).viewModel = viewModel
        (binding as CategoryListItemCallscreenBinding).category = item
        (binding as CategoryListItemCallscreenBinding).executePendingBindings()

    }
}
