/*
 * Shows search results as a mixed list of category rows, rows of four wallpapers and text labels.
 * getItemViewType maps each item's class to a SearchViewItem type, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder then hands the item and the shared SearchViewModel to that
 * holder's binding. Category rows also get a wallpaper-count caption and a premium badge. The
 * badge's visibility depends on the user's premium state and the category's lock type.
 */
package app.adapters

import app.R
import com.landetor.common.ui.base.BaseListAdapter
import app.databinding.WallpaperQuartetBinding
import logging.AnalyticsLogger
import app.viewholders.CategoryItemViewHolder
import app.viewholders.LabelItemViewHolder
import app.viewholders.WallpaperQuartetViewHolder
import app.wallpaper.detail.SearchViewModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.wallpapers.ui.adapter.SearchViewItem

/**
 * searchViewModel is passed into every category and quartet binding, so all rows share this one
 * instance.
 */
class SearchResultsAdapter(
    val context: Context,
    val searchViewModel: SearchViewModel
) :
    BaseListAdapter<Any, RecyclerView.ViewHolder>(
        DiffItemComparator(6),
        DiffItemComparator(7)
    ) {


    /**
     * Logs the class name each time the adapter is attached to a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AnalyticsLogger.logClass(SearchResultsAdapter::class.java.name)
    }


    /**
     * Strings map to the label type, and so does any unrecognised item, null included.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WallpaperFullCategoryData -> SearchViewItem.CATEGORY_ITEM.type
            is QuadWallpaperKey -> SearchViewItem.WALLPAPER_QUARTET_ITEM.type
            is String -> SearchViewItem.LABEL_ITEM.type
            else -> SearchViewItem.LABEL_ITEM.type
        }
    }

    /**
     * Any unmatched view type also gets a label holder, so a holder is always returned.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == SearchViewItem.CATEGORY_ITEM.type -> {
                CategoryItemViewHolder(layoutInflater, parent)
            }
            viewType == SearchViewItem.WALLPAPER_QUARTET_ITEM.type -> {
                WallpaperQuartetViewHolder(
                    WallpaperQuartetBinding.inflate(layoutInflater, parent, false)
                )
            }
            viewType == SearchViewItem.LABEL_ITEM.type -> {
                LabelItemViewHolder(layoutInflater, parent)
            }
            else -> LabelItemViewHolder(layoutInflater, parent)
        }

    }

    /**
     * The view type is recomputed from the item. Each branch then checks both the holder's class
     * and that the item is non-null before casting.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isCategory = getItemViewType(position) == SearchViewItem.CATEGORY_ITEM.type
        val isWallpaperQuartet =
            getItemViewType(position) == SearchViewItem.WALLPAPER_QUARTET_ITEM.type
        val isLabel = getItemViewType(position) == SearchViewItem.LABEL_ITEM.type
        when {
            isCategory -> {
                if (getItem(position) != null && holder is CategoryItemViewHolder) {
                    val category = getItem(position) as WallpaperFullCategoryData
                    holder.bind(searchViewModel, category)

                    // Any {ITEM_NUMBER} token in the resource string is replaced by the count. For
                    // example, with number_of_wallpapers = 12 the token becomes 12. If the token
                    // is absent, the text is left unchanged.
                    val itemText =
                        holder.binding.nameText.context.getString(R.string.number_of_wallpapers_in_category)
                            .replace(
                            "{ITEM_NUMBER}",
                            category.category.number_of_wallpapers.toString(),
                        )

                    // Set after holder.bind, so this caption is what the name view shows, whatever
                    // bind put there.
                    holder.binding.nameText.text = itemText
                    // A null LiveData value counts as not premium.
                    val isUserPremium: Boolean = searchViewModel.isUserPremium().value == true

                    // Only a non-premium user looking at a PREMIUM-locked category sees the badge.
                    // FREE, VIDEO_LOCK and unknown lock types hide it. Every branch sets
                    // visibility, so a recycled row never keeps the previous category's badge.
                    if (isUserPremium) {
                        holder.binding.premiumButton.visibility = View.GONE
                    } else {
                        val categoryType = category.category.lock_type
                        if (categoryType == CategoryLockTypeEnum.FREE.value)
                            holder.binding.premiumButton.visibility = View.GONE
                        else if (categoryType == CategoryLockTypeEnum.VIDEO_LOCK.value)
                            holder.binding.premiumButton.visibility = View.GONE
                        else if (categoryType == CategoryLockTypeEnum.PREMIUM.value) {
                            holder.binding.premiumButton.visibility = View.VISIBLE
                        } else {
                            holder.binding.premiumButton.visibility = View.GONE
                        }


                    }


                }
            }
            isWallpaperQuartet -> {
                if (getItem(position) != null && holder is WallpaperQuartetViewHolder) {
                    val wallpaperQuartet = getItem(position) as QuadWallpaperKey
                    // Quartet and label bindings call executePendingBindings so the new values
                    // apply before the row is drawn.
                    holder.binding.setWallpaperQuartet(wallpaperQuartet)
                    holder.binding.setViewModel(searchViewModel)
                    holder.binding.executePendingBindings()
                }
            }
            isLabel -> {
                if (getItem(position) != null && holder is LabelItemViewHolder) {
                    val labelValue = getItem(position) as String
                    holder.binding.setLabelValue(labelValue)
                    holder.binding.executePendingBindings()
                }
            }
            else -> AnalyticsLogger.log()
        }


    }
}
