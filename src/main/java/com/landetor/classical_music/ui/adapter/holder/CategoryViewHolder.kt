/*
 * Puts a category item and the category list's view model into a data-bound list row.
 */
package com.landetor.classical_music.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.classical_music.databinding.CategoryListItemCmBinding
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CategoryListItemCmBinding>(CategoryListItemCmBinding.inflate(inflater, viewGroup, false)) {

    fun bind(viewModel: ClassicalMusicInterfaces.CategoryListItem, item: CategoryCMItem) {
        binding.viewModel = viewModel
        binding.category = item
        // Applies the bound values at once, so the row shows the new category without waiting for
        // the next scheduled binding pass.
        binding.executePendingBindings()
    }
}
