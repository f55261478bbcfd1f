/*
 * Shows a list that mixes category rows and native ad rows, picking each row's view type from the
 * item's runtime class. addWallpaperListData builds the list by splicing ads from AdsManager into
 * the categories and submits it, and the two diff modes given to the base adapter decide which
 * rows changed. Binding reads the premium state from the click listener and each category's lock
 * type to set the premium badge, and moves a loaded ad view into its ad row. The refresh methods
 * only request rebinds, of one row found in currentList or of every row, so all visible state
 * comes from binding.
 */
package app.adapters

import com.landetor.classes.R
import app.paywall.ui.DualLayoutBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholders.CategoryItemViewHolder
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.wallpapers.ui.adapter.CategoryItemView
import app.databinding.CategoryItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import app.nativeads.NativeAdItemViewHolder
import app.nativeads.nativeAdWrapper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoUIStates
import listeners.CategoryClickListener
import logging.AnalyticsLogger

/**
 * Items are typed Any because categories and ads share one list; DiffItemComparator mode 0 matches
 * categories by id and ads by positionInList, and mode 1 requires full equality for both.
 */
class CategoryAdapter(
    val context: Context,
    val viewModel: CategoryClickListener,
    val adsManager: AdsManager
) : BaseListAdapter<Any, RecyclerView.ViewHolder>(DiffItemComparator(0), DiffItemComparator(1)) {
    /**
     * Any item that is neither a category nor a category-list ad gets the ERROR type, which
     * onCreateViewHolder still backs with a category holder and onBindViewHolder only logs.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is WallpaperFullCategoryData -> CategoryItemView.CATEGORY.type
            is NativeCategoryListAd -> CategoryItemView.NATIVE_AD.type
            else -> CategoryItemView.ERROR.type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AnalyticsLogger.tag(CategoryAdapter::class.java.name)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AnalyticsLogger.debug()

        val type = getItemViewType(position)
        if(type == CategoryItemView.CATEGORY.type)
        {
            getItem(position)?.let {
                if(holder is CategoryItemViewHolder)
                {
                    val wallpaper = it as WallpaperFullCategoryData
                    holder.bind(viewModel, wallpaper)
                    (holder.binding as CategoryItemBinding).apply {
                        // The count is substituted into the {ITEM_NUMBER} placeholder of the
                        // string resource, so a category with 12 wallpapers shows the template
                        // with 12 in that spot.
                        nameText.text = nameText.context.getString(R.string.number_of_wallpapers_in_category).replace("{ITEM_NUMBER}", wallpaper.category.number_of_wallpapers.toString())
                        // A null premium value counts as not premium, so the badge then depends on
                        // the lock type.
                        if (viewModel.isUserPremium().value == true)
                        {
                            premiumButton.visibility = View.GONE
                        }
                        else
                        {
                            val category = wallpaper.category
                            val id = category.lock_type

                            // Only the PREMIUM lock type shows the badge; FREE, VIDEO_LOCK and any
                            // unknown value hide it, and every branch sets visibility because a
                            // recycled row keeps the previous row's value.
                            when (id)
                            {
                                CategoryLockTypeEnum.FREE.value ->
                                {
                                    premiumButton.visibility = View.GONE
                                }
                                CategoryLockTypeEnum.VIDEO_LOCK.value ->
                                {
                                    premiumButton.visibility= View.GONE
                                }
                                CategoryLockTypeEnum.PREMIUM.value ->
                                {
                                    premiumButton.visibility = View.VISIBLE
                                }
                                else ->
                                {
                                    premiumButton.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
        else if(type == CategoryItemView.NATIVE_AD.type)
        {
            getItem(position)?.let {
                if(holder is NativeAdItemViewHolder)
                {
                    val nativeCategoryListAd =  it as NativeCategoryListAd
                    // An ad that is not loaded leaves its row collapsed; nativeAdStateChanges
                    // rebinds the row once the ad's state changes.
                    if(adsManager.isNativeAdLoaded(nativeCategoryListAd))
                    {
                        val binding = holder.binding as DualLayoutBinding
                        val parentLayout = binding.nativeAdWrapper
                        val nativeAdView = nativeCategoryListAd.returnViewForInflating()
                        // An Android view can have only one parent, so the ad view is detached
                        // from any earlier row first; when it has no parent the cast throws and
                        // the empty catch lets binding go on.
                        try {  (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView) }  catch (e: Exception) {}
                        // Clears whatever this recycled row held before, so the wrapper ends up
                        // holding only this ad.
                        try {  parentLayout.removeAllViews() }  catch (e: Exception) {}
                        parentLayout.addView(nativeAdView)
                        (holder.binding as DualLayoutBinding).nativeAdWrapper.visibility = View.VISIBLE
                    }
                    else
                    {
                        (holder.binding as DualLayoutBinding).nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
        }
        else
        {
            AnalyticsLogger.debug()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall back to a category holder, matching the ERROR items from
        // getItemViewType.
        val binding = when (viewType) {
            CategoryItemView.CATEGORY.type -> {
                CategoryItemView.CATEGORY.toString()
                AnalyticsLogger.debug()
                CategoryItemViewHolder(inflater, parent)
            }
            CategoryItemView.NATIVE_AD.type -> {
                CategoryItemView.NATIVE_AD.apply { AnalyticsLogger.debug(this) }
                NativeAdItemViewHolder(inflater, parent)
            }
            else -> CategoryItemViewHolder(inflater, parent)
        }
        return binding
    }

    /**
     * Shows [categories] with the loaded category-list native ads put in at their positions (an ad
     * whose position is not below the category count is left out).
     */
    fun addWallpaperListData(categories: List<WallpaperFullCategoryData>) {
        val list = ArrayList<Any>(categories)
        for (ad in adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE)) {
            // The position is checked against the original category count, not the growing list,
            // and each insert shifts later items, so the order of ads from AdsManager matters:
            // with 4 categories, an ad at 2 lands at index 2, an ad at 10 is skipped, and ads at 3
            // then 1 end up at indices 4 and 1.
            if (ad is BaseNativeAd.ListNativeInterface && ad.positionInList < categories.size) list.add(ad.positionInList, ad)
        }
        submitList(list)
    }

    /** Rebinds the row of the category whose lock state changed (category id to locked). */
    fun refreshItem(change: Pair<String, Boolean>) {
        // Only the first category with a matching id is rebound, and an id not in the list does
        // nothing.
        val index = currentList.indexOfFirst { it is WallpaperFullCategoryData && it.category.id == change.first }
        if (index >= 0) notifyItemChanged(index)
    }

    /** The premium buttons follow the premium state of the user. */
    fun setIsUserPremiumPurchased(isPremium: Boolean) {
        // Every row is rebound so each badge re-reads viewModel.isUserPremium() during binding.
        notifyDataSetChanged()
    }

    /** Rebinds the row of a category-list native ad that loaded or failed. */
    fun nativeAdStateChanges(state: BaseNativeAd.NativeAdStateChanges) {
        // indexOf uses equals on the ad object, so the row is found only if the list holds an ad
        // equal to the one carried by the state.
        val index = currentList.indexOf(state.nativeAd)
        if (index >= 0) notifyItemChanged(index)
    }

    /** A rewarded video became ready or was watched: the lock badges are shown again. */
    fun videoAdStateChanges(state: RewordedVideoUIStates) {
        notifyDataSetChanged()
    }
}
