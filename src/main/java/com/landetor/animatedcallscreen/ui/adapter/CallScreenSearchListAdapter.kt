/*
 * Shows search results as a RecyclerView list of three row kinds: category items,
 * CallScreenQuartet rows and plain String labels. getItemViewType maps an item's class to a
 * SearchViewItem type, and onCreateViewHolder builds the holder for that type. onBindViewHolder
 * then casts the item back and binds it with the shared SearchFragmentCallScreenViewModel. The two
 * lambdas given to BaseListAdapter decide whether an old and a new item are the same row and
 * whether its contents changed.
 */
package com.landetor.animatedcallscreen.ui.adapter

import com.landetor.common.ui.base.BaseListAdapter
import logging.AnalyticsLogger
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.holder.CallScreenQuartetViewHolder
import com.landetor.animatedcallscreen.ui.adapter.holder.CategoryViewHolder
import com.landetor.animatedcallscreen.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.animatedcallscreen.ui.viewmodels.SearchFragmentCallScreenViewModel
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem

class CallScreenSearchListAdapter(
    val context: Context,
    val searchViewModel: SearchFragmentCallScreenViewModel,
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(
    // same item
    { old, new ->
        if (old is CallScreenQuartet && new is CallScreenQuartet) {
            // Quartets are the same item only when all four slot ids match, so replacing the item
            // in any slot makes a different row, not a content change.
            old == new
        } else if (old is CallScreenCategoryItem && new is CallScreenCategoryItem) {
            // Categories are matched by categoryID alone; their full equality is checked in the
            // second lambda.
            old.categoryID == new.categoryID
        } else {
            // Strings and mixed kinds never match, so two equal label strings still count as
            // different items.
            false
        }
    },
    // same contents
    { old, new ->
        if (old is CallScreenQuartet && new is CallScreenQuartet) {
            old == new
        } else if (old is CallScreenCategoryItem && new is CallScreenCategoryItem) {
            old == new
        } else {
            false
        }
    },
) {
    // Anything that is neither a category nor a quartet gets LABEL_ITEM, and onBindViewHolder then
    // treats it as a String.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is CallScreenCategoryItem) {
            SearchViewItem.CATEGORY_ITEM.type
        } else if (item is CallScreenQuartet) {
            SearchViewItem.CALLSCREEN_QUARTET_ITEM.type
        } else if (item is String) {
            SearchViewItem.LABEL_ITEM.type
        } else {
            SearchViewItem.LABEL_ITEM.type
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Records this adapter's class name with the analytics logger each time it is attached to
        // a RecyclerView.
        AnalyticsLogger.logClass(this::class.java.name)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
            val item = getItem(position)
            // The holder type is checked before binding; a holder of the wrong kind is left
            // unbound.
            if (item != null && holder is CategoryViewHolder) {
                val category = item as CallScreenCategoryItem
                holder.bind(searchViewModel, category)
                val binding = holder.binding as CategoryListItemCallscreenBinding
                // The {ITEM_NUMBER} placeholder in the resource string is replaced with the
                // category's count, so a count of 12 puts 12 in its place.
                binding.categoryDescription.text =
                    binding.categoryDescription.context.getString(R.string.category_item_number_callscreens)
                        .replace(
                            "{ITEM_NUMBER}", category.number_of_callscreens.toString()
                        )

                // Premium users never see the premium button. Only a value of exactly true counts,
                // so a null value is treated as not premium, and then the lock type decides, with
                // only PREMIUM showing the button.
                if (searchViewModel.isUserPremium.value == true) {
                    binding.premiumBtn.visibility = View.GONE
                } else {
                    when (category.lock_type) {
                        CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                            binding.premiumBtn.visibility = View.GONE
                        }

                        CategoryLockTypeEnum.FREE.value -> {
                            binding.premiumBtn.visibility = View.GONE
                        }

                        CategoryLockTypeEnum.PREMIUM.value -> {
                            binding.premiumBtn.visibility = View.VISIBLE
                        }

                        else -> binding.premiumBtn.visibility = View.GONE
                    }
                }
            }
        } else if (viewType == SearchViewItem.CALLSCREEN_QUARTET_ITEM.type) {
            val item = getItem(position)
            if (item != null && holder is CallScreenQuartetViewHolder) {
                val calls = item as CallScreenQuartet
                holder.bind(searchViewModel, calls)
            }
        } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
            val item = getItem(position)
            if (item != null && holder is SearchLabelViewHolder) {
                val description = item as String
                holder.bind(description)
            }
        } else {
            AnalyticsLogger.logUnhandledViewType()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types also get a label holder, matching the fallback in getItemViewType.
        return if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
            CategoryViewHolder(
                inflater,
                parent
            )
        } else if (viewType == SearchViewItem.CALLSCREEN_QUARTET_ITEM.type) {
            CallScreenQuartetViewHolder(
                inflater,
                parent
            )
        } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
            SearchLabelViewHolder(
                inflater,
                parent
            )
        } else {
            SearchLabelViewHolder(
                inflater,
                parent
            )
        }


    }
}
