/*
 * Supplies one native ad slot in a category list and follows the same CategoryNativeAdView flow as
 * the other list ads. The click event name is not fixed. It is chosen at click time from the
 * section that AppEventsHelper reports as active, so one instance logs under a different section
 * if that value changes between clicks.
 */
package com.landetor.core.ads.nativeads.list

import com.landetor.classes.R
import logging.AnalyticsLogger
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.CurrentlyActiveSection
import com.landetor.core.ui.customviews.listitems.CategoryNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeCategoryListAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), BaseNativeAd.ListNativeInterface {

    init {
        AnalyticsLogger.log(this::class.java.name)
    }

    private var categoryNativeAdView: CategoryNativeAdView? = null

    override fun AdImpression() {}

    /**
     * The when is used as a value with no else branch, so it compiles only while it covers every
     * CurrentlyActiveSection value, and adding a section means adding a branch here. For example,
     * a click at position 0 while the wallpapers section is active logs
     * Ntv_all_wllp_categories_list_Click_0.
     */
    override fun AdClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            when (appEventsHelper.currentlyActiveSection) {
                CurrentlyActiveSection.RINGTONES_SECTION -> {
                    "Ntv_all_rngt_categories_list_Click_$listPosition"
                }
                CurrentlyActiveSection.CLASSICAL_MUSIC -> {
                    "Ntv_all_cm_categories_list_Click_$listPosition"
                }
                CurrentlyActiveSection.WALLPAPERS_SECTION -> {
                    "Ntv_all_wllp_categories_list_Click_$listPosition"
                }
                CurrentlyActiveSection.CALLSCREEN_SECTION -> {
                    "Ntv_all_cs_categories_list_Click_$listPosition"
                }
                CurrentlyActiveSection.LIVEWALLPAPER_SECTION -> {
                    "Ntv_all_lw_categories_list_Click_$listPosition"
                }
            }
        )
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // A fresh view is made on each call and replaces the stored one that
        // returnViewForInflating hands out.
        categoryNativeAdView =
            CategoryNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        categoryNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? {
        return categoryNativeAdView
    }

    override fun getPositionInList(): Int = listPosition
}
