/*
 * Shows a RecyclerView list that mixes call-screen trios with native ads, on top of
 * BaseListAdapter and its two diff callbacks. getItemViewType maps each item's class to a
 * CallScreenItemView type, and onCreateViewHolder picks the holder for that type. onBindViewHolder
 * works the type out again from the item: it binds trios through the view model, or moves the ad's
 * view into the holder's bottom layout. Analytics events are logged when the adapter is built,
 * when holders are created and when an item of unknown type is bound.
 */
package com.landetor.animatedcallscreen.ui.adapter

import logging.AnalyticsLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import app.paywall.ui.DualLayoutBinding
import com.landetor.animatedcallscreen.ui.adapter.holder.CallScreenTrioViewHolder
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeCallScreensListAd
import com.landetor.animatedcallscreen.ui.adapter.holder.NativeAdItemViewHolder

/**
 * Items are typed Any, so an item that is neither a CallScreenTrio nor a NativeCallScreensListAd
 * fails both diff checks and is treated as a new item on every update.
 */
open class CallScreensListAdapter(
    val viewModel: CallScreenInterfaces.CallScreenListItem,
    val adsManager: AdsManager
) :
    BaseListAdapter<Any, RecyclerView.ViewHolder>(
        // same item: equal trio, or native ad at the same list position
        { old, new ->
            old is CallScreenTrio && new is CallScreenTrio && old == new || old is NativeCallScreensListAd && new is NativeCallScreensListAd && old.getPositionInList() == new.getPositionInList()
        },
        // same contents
        { old, new ->
            old is CallScreenTrio && new is CallScreenTrio && old == new || old is NativeCallScreensListAd && new is NativeCallScreensListAd && old == new
        }
    ) {


    init {
        // The screen is logged once per adapter instance, when it is constructed, not when it is
        // attached to a RecyclerView.
        AnalyticsLogger.logScreen(CallScreensListAdapter::class.java.name)
    }

    // Moves the ad's one view into the target group: it detaches the view from its current parent,
    // empties the target, then adds the view.
    private fun insertNativeAdInParrentView(
        nativeAd: BaseNativeAd,
        viewGropuForInserting: ViewGroup
    ) {
        val nativeAdView = nativeAd.returnViewForInflating()

        // Android refuses to add a view that still has a parent, so the view is detached first. A
        // view that was never attached has a null parent, so the cast throws, the empty catch
        // swallows it and the view is simply added.
        try {
            (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
        } catch (e: Exception) {
        }
        try {
            // A recycled holder may still show an earlier ad, so the group is cleared and holds
            // only this ad.
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        viewGropuForInserting.addView(nativeAdView)

    }


    // A CallScreenTrio maps to WALLPAPER, a NativeCallScreensListAd maps to NATIVE_AD and anything
    // else maps to ERROR.
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when (model) {
            is CallScreenTrio -> CallScreenItemView.WALLPAPER.type
            is NativeCallScreensListAd -> CallScreenItemView.NATIVE_AD.type
            else -> return CallScreenItemView.ERROR.type
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == CallScreenItemView.WALLPAPER.type) {
            val model = getItem(position)
            // The holder check means a holder of the wrong class is left unbound rather than
            // causing a failed cast.
            if (model != null && holder is CallScreenTrioViewHolder) {
                holder.bind(viewModel, model as CallScreenTrio)
            }
        } else if (viewType == CallScreenItemView.NATIVE_AD.type) {

            val model = getItem(position)
            if (model != null && holder is NativeAdItemViewHolder) {
                model as NativeCallScreensListAd

                // Holders are reused, so visibility is set in both branches. An ad that has not
                // loaded is GONE and takes no space.
                if (adsManager.isNativeAdLoaded(model)) {
                    insertNativeAdInParrentView(model, (holder.binding as DualLayoutBinding).bottomLayout)
                    (holder.binding as DualLayoutBinding).bottomLayout.visibility = View.VISIBLE
                } else {
                    (holder.binding as DualLayoutBinding).bottomLayout.visibility = View.GONE
                }

            }


        } else {
            // ERROR items get no binding, only an error log.
            AnalyticsLogger.logError()
        }
    }


    // Unknown types fall back to a trio holder, so an ERROR item receives a
    // CallScreenTrioViewHolder that onBindViewHolder never binds.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            CallScreenItemView.WALLPAPER.type -> {
                AnalyticsLogger.logEvent()
                CallScreenTrioViewHolder(inflater, parent)
            }
            CallScreenItemView.NATIVE_AD.type -> {
                AnalyticsLogger.logEvent()
                NativeAdItemViewHolder(inflater, parent)
            }
            else -> {
                AnalyticsLogger.logEvent()
                CallScreenTrioViewHolder(inflater, parent)
            }


        }
    }


}
