/*
 * Inflates the category row layout, and on each bind call binds one category together with its
 * click handler into it.
 */
package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CategoryItemBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.ringtones.R
import listeners.CategoryClickHandler

/** A ringtone category row (category_list_item). */
class CategoryViewHolder2(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<CategoryItemBinding>(
        DataBindingUtil.inflate(inflater, R.layout.category_list_item, parent, false)
    ) {

    fun bind(clickHandler: CategoryClickHandler, category: CategoryFullData) {
        binding.setClickHandler(clickHandler)
        binding.setCategory(category)
        // Applies the bound values at once rather than at the next frame, so a recycled row is
        // drawn with its new category instead of its old one.
        binding.executePendingBindings()
    }
}
