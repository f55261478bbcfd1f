/*
 * Shows a list that mixes category rows with native ad rows, picking a holder for each item type
 * and filling it with its data. getItemViewType maps each item's runtime class to a
 * CategoryItemView type, onCreateViewHolder builds the matching holder, and onBindViewHolder reads
 * the type again to fill it. Diffing is left to BaseListAdapter, with DiffPredicate(0) for item
 * identity and DiffPredicate(1) for content equality. Category rows take their premium state and
 * click handling from the shared CategoryClickHandler. Ad rows ask AdsManager whether their ad has
 * loaded.
 */
package app.ringtones.adapter

import com.landetor.classes.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.ringtones.ui.adapter.CategoryItemView
import nativeads.NativeAdItemViewHolder
import nativeads.nativeAdWrapper
import viewholders.CategoryViewHolder2
import com.landetor.common.ui.base.BaseListAdapter
import logging.AnalyticsLogger
import listeners.CategoryClickHandler

class CategoryAdapter(
    private val context: Context,
    private val viewModel: CategoryClickHandler,
    private val adsManager: AdsManager
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(DiffPredicate(0), DiffPredicate(1)) {

    /**
     * An item that is neither a category nor a category-list ad gets the ERROR type. Binding only
     * logs that type, and creation gives it an ad holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryFullData -> {
                CategoryItemView.CATEGORY.type
            }
            is NativeCategoryListAd -> {
                CategoryItemView.NATIVE_AD.type
            }
            else -> {
                CategoryItemView.ERROR.type
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AnalyticsLogger.tag(CategoryAdapter::class.java.name)
    }

    /**
     * Both the view type and the holder's class are checked before binding, so a holder of the
     * wrong kind for its position is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == CategoryItemView.CATEGORY.type) {
            getItem(position)?.let { data ->
                if (data is CategoryFullData && holder is CategoryViewHolder2) {
                    holder.bind(this.viewModel, data)
                    // The string resource's {ITEM_NUMBER} placeholder is replaced with the count,
                    // so a category with 12 ringtones gets "12" in its place.
                    holder.binding.titleText.text = holder.binding.titleText.context.getString(
                        R.string.item_number_ringtones
                    ).replace("{ITEM_NUMBER}", data.category.number_of_ringtones.toString())
                    // A null premium value counts as not premium. The action button is shown only
                    // to non-premium users on PREMIUM-locked categories; FREE, VIDEO_LOCK and
                    // unknown lock types all hide it. Every branch sets visibility because holders
                    // are reused.
                    if (viewModel.isUserPremium.value == true) {
                        holder.binding.actionButton.visibility = View.GONE
                    } else {
                        val categoryLockTypeEnum = data.category.lock_type
                        if (categoryLockTypeEnum == CategoryLockTypeEnum.FREE.value) {
                            holder.binding.actionButton.visibility = View.GONE
                        } else if (categoryLockTypeEnum == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                            holder.binding.actionButton.visibility = View.GONE
                        } else if (categoryLockTypeEnum == CategoryLockTypeEnum.PREMIUM.value) {
                            holder.binding.actionButton.visibility = View.VISIBLE
                        } else {
                            holder.binding.actionButton.visibility = View.GONE
                        }
                    }
                }
            }
        }else if (type == CategoryItemView.NATIVE_AD.type) {
            getItem(position)?.let { data ->
                if (data is NativeCategoryListAd && holder is NativeAdItemViewHolder) {
                    if (adsManager.isNativeAdLoaded(data)) {
                        holder.binding.nativeAdWrapper.let { frameLayout ->
                            val adView = data.returnViewForInflating()
                            // An Android view can have only one parent, so the ad view is detached
                            // from any earlier container before it is added here. A failure, for
                            // example when the view has no parent yet, is ignored.
                            try {
                                (adView!!.parent as ViewGroup).removeView(adView)
                            } catch (e: Exception) {
                            }
                            try {
                                // Clears whatever ad view a reused holder still shows before this
                                // one is added.
                                frameLayout.removeAllViews()
                            } catch (e: Exception) {
                            }
                            frameLayout.addView(adView)
                            holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                        }
                    } else {
                        // An ad that has not loaded collapses its row instead of leaving empty
                        // space.
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
        } else {
            AnalyticsLogger.logError()
        }
    }

    /**
     * Unknown view types still get an ad holder, but only the category and ad types are logged.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            CategoryItemView.CATEGORY.type -> {
                AnalyticsLogger.logViewType(CategoryItemView.CATEGORY)
                CategoryViewHolder2(inflater, parent)
            }
            CategoryItemView.NATIVE_AD.type -> {
                AnalyticsLogger.logViewType(CategoryItemView.NATIVE_AD)
                NativeAdItemViewHolder(inflater, parent)
            }
            else -> {
                NativeAdItemViewHolder(inflater, parent)

            }
        }
    }
}
