/*
 * Shows a RecyclerView list of call-screen categories mixed with native ads. View types come from
 * CategoryItemView. A category row is bound through the view model, then gets a description built
 * from a string template holding the call-screen count. Its premium button is shown only to
 * non-premium users on PREMIUM-locked categories. Ad rows move the loaded ad view into the
 * holder's bottom layout, or hide that layout. The screen is logged on attach to a RecyclerView,
 * and an event is logged on every bind.
 */
package com.landetor.animatedcallscreen.ui.adapter

import logging.AnalyticsLogger
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import app.paywall.ui.DualLayoutBinding
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.holder.CategoryViewHolder
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeCategoryListAd
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.animatedcallscreen.ui.adapter.holder.NativeAdItemViewHolder

/**
 * Categories count as the same item when their categoryID matches, so a category whose other
 * fields change is updated in place instead of being removed and inserted. Ads count as the same
 * item when they hold the same list position.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: CallScreenInterfaces.CategoryListItem,
    val adsManager: AdsManager
) :
    BaseListAdapter<Any, RecyclerView.ViewHolder>(
        // same item: same category id, or native ad at the same list position
        { old, new ->
            old is CallScreenCategoryItem && new is CallScreenCategoryItem && old.categoryID == new.categoryID || old is NativeCategoryListAd && new is NativeCategoryListAd && old.getPositionInList() == new.getPositionInList()
        },
        // same contents
        { old, new ->
            old is CallScreenCategoryItem && new is CallScreenCategoryItem && old == new || old is NativeCategoryListAd && new is NativeCategoryListAd && old == new
        }
    ) {


    // Detaches the ad view from any old parent, clears the target group and adds the view. A view
    // cannot have two parents, and a recycled group may still hold an earlier ad.
    private fun insertNativeAdInParrentView(
        nativeAd: BaseNativeAd,
        viewGropuForInserting: ViewGroup
    ) {
        val nativeAdView = nativeAd.returnViewForInflating()

        // A view with no parent makes the cast throw; the empty catch lets it go on to be added.
        try {
            (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
        } catch (e: Exception) {
        }
        try {
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        viewGropuForInserting.addView(nativeAdView)

    }


    // A CallScreenCategoryItem maps to CATEGORY, a NativeCategoryListAd maps to NATIVE_AD and any
    // other item maps to ERROR.
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when (model) {
            is CallScreenCategoryItem -> CategoryItemView.CATEGORY.type
            is NativeCategoryListAd -> CategoryItemView.NATIVE_AD.type
            else -> return CategoryItemView.ERROR.type
        }
    }


    // The screen is logged each time the adapter is attached, so reattaching it logs again.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AnalyticsLogger.logScreen(CategoryListAdapter::class.java.name)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This runs for every bind, including ad rows and ERROR rows.
        AnalyticsLogger.logEvent()

        val viewType = getItemViewType(position)


        if (viewType == CategoryItemView.CATEGORY.type) {
            val model = getItem(position)
            if (model != null && holder is CategoryViewHolder) {
                model as CallScreenCategoryItem
                // After bind, the description is filled from the numberOfCallscreen template with
                // {ITEM_NUMBER} replaced by the count. For example, a number_of_callscreens of 12
                // puts "12" in place of the placeholder.
                holder.bind(viewModel, model)

                (holder.binding as CategoryListItemCallscreenBinding).categoryDescription.text =
                    (holder.binding as CategoryListItemCallscreenBinding).categoryDescription.context.getString(
                        R.string.numberOfCallscreen
                    )
                        .replace(
                            "{ITEM_NUMBER}",
                            model.number_of_callscreens.toString()
                        )


                // isUserPremium.value can be null. Only true hides the button for every category;
                // null or false fall through to the lock-type check.
                if (viewModel.isUserPremium.value == true) {
                    (holder.binding as CategoryListItemCallscreenBinding).premiumBtn.visibility =
                        View.GONE
                } else {
                    // Only a PREMIUM lock type shows the button. FREE, VIDEO_LOCK and any
                    // unrecognised value all hide it; for example, a VIDEO_LOCK category shows no
                    // button.
                    val lockTypeModel = model.lock_type
                    if (lockTypeModel == CategoryLockTypeEnum.FREE.value) {
                        (holder.binding as CategoryListItemCallscreenBinding).premiumBtn.visibility =
                            View.GONE
                    } else if (lockTypeModel == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                        (holder.binding as CategoryListItemCallscreenBinding).premiumBtn.visibility =
                            View.GONE
                    } else if (lockTypeModel == CategoryLockTypeEnum.PREMIUM.value) {
                        (holder.binding as CategoryListItemCallscreenBinding).premiumBtn.visibility =
                            View.VISIBLE
                    } else {
                        (holder.binding as CategoryListItemCallscreenBinding).premiumBtn.visibility =
                            View.GONE
                    }
                }

            }

        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            val model = getItem(position)
            if (model != null && holder is NativeAdItemViewHolder) {
                model as NativeCategoryListAd

                // Holders are recycled, so the bottom layout is made visible or GONE on every
                // bind, depending on whether the ad has loaded.
                if (adsManager.isNativeAdLoaded(model)) {
                    insertNativeAdInParrentView(model, (holder.binding as DualLayoutBinding).bottomLayout)
                    (holder.binding as DualLayoutBinding).bottomLayout.visibility = View.VISIBLE
                } else {
                    (holder.binding as DualLayoutBinding).bottomLayout.visibility = View.GONE
                }

            }


        } else {
            // ERROR rows get no binding, only an analytics event.
            AnalyticsLogger.logEvent()
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Unknown types fall back to a CategoryViewHolder without logging, so an ERROR row gets a
        // category holder that is never bound.
        return when (viewType) {
            CategoryItemView.CATEGORY.type -> {
                CategoryItemView.CATEGORY.toString()
                AnalyticsLogger.logEvent()
                CategoryViewHolder(inflater, parent)
            }
            CategoryItemView.NATIVE_AD.type -> {
                AnalyticsLogger.logEvent(CategoryItemView.NATIVE_AD)
                NativeAdItemViewHolder(inflater, parent)
            }
            else -> CategoryViewHolder(inflater, parent)

        }
    }


}
