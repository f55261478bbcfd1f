/*
 * Shows a mixed list of CategoryCMItem rows and NativeCategoryListAd slots. getItemViewType picks
 * the row kind from each item's class, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Category rows get their count text and a premium badge decided by the
 * user's premium flag and the lock type. Ad slots host the ad's view only when AdsManager reports
 * the ad as loaded. The two lambdas passed to BaseListAdapter decide which items are the same and
 * whether their contents changed.
 */
package com.landetor.classical_music.ui.adapter

import com.landetor.common.ui.base.BaseListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.landetor.classical_music.ui.adapter.holder.NativeAdItemViewHolder
import androidx.recyclerview.widget.RecyclerView

import com.landetor.classical_music.R
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.adapter.holder.CategoryViewHolder
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem

/**
 * Categories count as the same item when their ids match, and ad slots when their positions in the
 * list match. A category paired with an ad, or any other type, never matches. Contents are
 * compared with equals.
 */
class CategoryListAdapter constructor(
    val context: Context,
    val viewModel: ClassicalMusicInterfaces.CategoryListItem,
    val adsManager: AdsManager
) : BaseListAdapter<Any, ViewHolder>(
    // same item
    { old: Any, new: Any ->
        (old is CategoryCMItem && new is CategoryCMItem && old.id == new.id) ||
                (old is NativeCategoryListAd && new is NativeCategoryListAd && old.getPositionInList() == new.getPositionInList())
    },
    // same contents
    { old: Any, new: Any ->
        (old is CategoryCMItem && new is CategoryCMItem && old == new) ||
                (old is NativeCategoryListAd && new is NativeCategoryListAd && old == new)
    }
) {

    // Moves the ad's view into the given wrapper. A view can have only one parent, so it is first
    // detached from wherever it was shown before, and the wrapper is emptied before the view is
    // added.
    private fun insertNativeAdInParrentView(nativeAd: BaseNativeAd, viewGroupForInserting: ViewGroup) {
        val view = nativeAd.returnViewForInflating()
        // A null view or a view without a parent throws here, and the catch ignores it, so an ad
        // that was never attached still reaches addView.
        try {
            (view!!.parent as ViewGroup).removeView(view)
        } catch (e: Exception) {
        }
        // A recycled holder's wrapper may still hold an earlier ad's view, and this call clears
        // it.
        try {
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        viewGroupForInserting.addView(view)
    }

    // Any item that is neither a category nor an ad maps to ERROR. Such a row gets a
    // CategoryViewHolder from onCreateViewHolder, and onBindViewHolder leaves it unbound.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryCMItem -> CategoryItemView.CATEGORY.type
            is NativeCategoryListAd -> CategoryItemView.NATIVE_AD.type
            else -> CategoryItemView.ERROR.type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == CategoryItemView.CATEGORY.type) {
            // A null item ends binding without touching the holder.
            val category = (getItem(position) ?: return) as CategoryCMItem
            (holder as? CategoryViewHolder)?.apply {
                bind(viewModel, category)
                val numberOfWallpapers = category.number_of_wallpapers.toString()
                // The string's {ITEM_NUMBER} placeholder is replaced with the count; for example,
                // 12 wallpapers puts "12" in its place.
                binding.categoryDescription.text = binding.categoryDescription
                    .context
                    .getString(R.string.cm_category_number_of_wallpapers)
                    .replace("{ITEM_NUMBER}", numberOfWallpapers)

                // Because apply is inline, this return leaves onBindViewHolder and skips the
                // lock-type check entirely. A null premium value falls through to that check.
                if (viewModel.isUserPremium.value == true) {
                    // premium users never see the premium badge
                    binding.premiumBtn.visibility = View.GONE
                    return
                }

                // Every branch sets the visibility explicitly, because holders are recycled and a
                // badge left visible from an earlier premium row would otherwise stay shown. Only
                // PREMIUM shows it; FREE, VIDEO_LOCK and any unknown value hide it.
                when (category.lock_type) {
                    CategoryLockTypeEnum.FREE.value -> {
                        binding.premiumBtn.visibility = View.GONE
                    }
                    CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                        binding.premiumBtn.visibility = View.GONE
                    }
                    CategoryLockTypeEnum.PREMIUM.value -> {
                        binding.premiumBtn.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.premiumBtn.visibility = View.GONE
                    }
                }

            }
        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            val nativeAd = (getItem(position) ?: return) as NativeCategoryListAd
            (holder as? NativeAdItemViewHolder)?.apply {
                // When the ad is not loaded, the wrapper is set to GONE so the slot takes no
                // space.
                if (adsManager.isNativeAdLoaded(nativeAd)) {
                    insertNativeAdInParrentView(nativeAd, binding.nativeAdWrapper)
                    binding.nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    binding.nativeAdWrapper.visibility = View.GONE
                }
            }
        }
    }

    // Unknown view types fall back to a CategoryViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        return when (viewType) {
            CategoryItemView.CATEGORY.type -> {
                CategoryViewHolder(inflater, parent)
            }
            CategoryItemView.NATIVE_AD.type -> {
                NativeAdItemViewHolder(inflater, parent)

            }
            else -> {
                CategoryViewHolder(inflater, parent)
            }
        }
    }

}
