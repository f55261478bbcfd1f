/*
 * Shows wallpapers mixed with native ads in a RecyclerView, in one of two modes that is set by
 * whichever constructor is used. Every override branches on that mode. getItemViewType maps each
 * item's class to a view-type constant, onCreateViewHolder turns the constant into a holder, and
 * onBindViewHolder fills the holder. Binding a loaded ad moves the ad's view into the holder's
 * wrapper. The view model is kept as Any, so detail-mode binding casts it back to the type that
 * mode's constructor took.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import logging.AnalyticsLogger
import app.nativeads.NativeAdItemViewHolder
import app.nativeads.NativePagerAdViewHolder
import app.nativeads.nativeAdWrapper
import app.viewholders.WallpaperItemViewHolder
import app.viewholders.WallpaperPagerViewHolder
import app.wallpaper.detail.WallpaperDetailViewModel
import app.wallpaper.viewmodels.ImagePagerViewModel

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.list.NativeWallpaperListAd
import com.landetor.core.ads.nativeads.list.NativeWallpaperViewPagerAd
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.wallpapers.ui.adapter.ViewPagerAdapterView
import com.landetor.wallpapers.ui.adapter.WallpaperItemView

class ImagePagerAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Every override reads mode to choose between the two families of item classes, view-type
     * constants and holders.
     */
    companion object {
        private const val MODE_WALLPAPER_DETAIL = 0
        private const val MODE_SEARCH = 1
    }

    /**
     * Typed Any because the two constructors take different view model types. Detail-mode binding
     * casts it to ImagePagerViewModel, so it must hold one whenever mode is MODE_WALLPAPER_DETAIL.
     */
    lateinit var viewModel: Any
    lateinit var adsManager: AdsManager
    /**
     * Each constructor sets this explicitly. It must stay paired with the type stored in
     * viewModel, because detail-mode binding relies on that pairing for its cast.
     */
    var mode = MODE_WALLPAPER_DETAIL

    /**
     * Detail-mode constructor: the list holds TripleWallpaperKey entries and NativeWallpaperListAd
     * ads, and this view model becomes the data-binding callback for wallpaper rows.
     */
    constructor(viewModel: ImagePagerViewModel, adsManager: AdsManager) : super(
        DiffItemComparator(4),
        DiffItemComparator(5)
    ) {
        mode = MODE_WALLPAPER_DETAIL
        this.viewModel = viewModel
        this.adsManager = adsManager
        AnalyticsLogger.logClass(ImagePagerAdapter::class.java.name)
    }

    /**
     * Search-mode constructor: the list holds WallpaperFullData entries and
     * NativeWallpaperViewPagerAd ads.
     */
    constructor(adsManager: AdsManager, viewModel: WallpaperDetailViewModel) : super(
        DiffItemComparator(2),
        DiffItemComparator(3)
    ) {
        mode = MODE_SEARCH
        this.adsManager = adsManager
        this.viewModel = viewModel
        AnalyticsLogger.logClass("ImagePagerAdapter")
    }

    /**
     * The type comes from the item's runtime class, and each mode uses its own constant set. For
     * example, in search mode a WallpaperFullData gives ViewPagerAdapterView.WALLPAPER.type. Any
     * item matching neither class, null included, gives that mode's ERROR type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            MODE_SEARCH -> {
                when (getItem(position)) {
                    is WallpaperFullData -> {
                        ViewPagerAdapterView.WALLPAPER.type
                    }
                    is NativeWallpaperViewPagerAd -> {
                        ViewPagerAdapterView.NATIVE_AD.type
                    }
                    else -> {
                        ViewPagerAdapterView.ERROR.type
                    }
                }
            }
            else -> {/* mode == MODE_WALLPAPER_DETAIL */
                when (getItem(position)) {
                    is TripleWallpaperKey -> {
                        WallpaperItemView.WALLPAPER.type
                    }
                    is NativeWallpaperListAd -> {
                        WallpaperItemView.NATIVE_AD.type
                    }
                    else -> {
                        WallpaperItemView.ERROR.type
                    }
                }
            }
        }
    }

    /**
     * Search mode counts currentList directly, while detail mode defers to the base class.
     */
    override fun getItemCount(): Int {
        return if (mode == MODE_SEARCH) {
            currentList.size
        } else
            super.getItemCount()
    }

    /**
     * ERROR types fall back to the mode's wallpaper holder, so a holder is always returned. In
     * detail mode such a holder is then left unfilled by onBindViewHolder, because its view type
     * matches neither branch there.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (mode) {
            MODE_SEARCH -> {
                when (viewType) {
                    ViewPagerAdapterView.WALLPAPER.type -> {
                        WallpaperPagerViewHolder(layoutInflater, parent)
                    }

                    ViewPagerAdapterView.NATIVE_AD.type -> {
                        NativePagerAdViewHolder(layoutInflater, parent)
                    }
                    else -> {
                        WallpaperPagerViewHolder(layoutInflater, parent)
                    }
                }
            }
            else -> {/* mode = MODE_WALLPAPER_DETAIL */
                when (viewType) {
                    WallpaperItemView.WALLPAPER.type -> {
                        AnalyticsLogger.log()
                        WallpaperItemViewHolder(layoutInflater, parent)
                    }

                    WallpaperItemView.NATIVE_AD.type -> {
                        AnalyticsLogger.log()
                        NativeAdItemViewHolder(layoutInflater, parent)
                    }


                    else -> {
                        AnalyticsLogger.log()
                        WallpaperItemViewHolder(layoutInflater, parent)
                    }
                }
            }
        }
    }

    /**
     * Search mode dispatches on the holder's class, while detail mode dispatches on the item's
     * view type. Wallpaper binds call executePendingBindings so the new data applies at once,
     * before a recycled row is drawn with its old values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            MODE_SEARCH -> {
                if (holder is WallpaperPagerViewHolder) {
                    val wallpaperItem = this.currentList[position] as WallpaperFullData
                    holder.binding.setWallpaper(wallpaperItem)
                    holder.binding.executePendingBindings()
                    holder.binding.cardView.setOnClickListener(WallpaperClickListener(this, 0))
                } else if (holder is NativePagerAdViewHolder) {
                    val nativeAdWallpaperItem = this.currentList[position] as NativeWallpaperViewPagerAd
                    // If the ad is not loaded, the wrapper is hidden.
                    if (adsManager.isNativeAdLoaded(nativeAdWallpaperItem)) {
                        val nativeAdWrapper: ViewGroup = holder.binding.nativeAdWrapper
                        // An Android View can have only one parent, and addView throws if the view
                        // already has one, hence the detach below. If the view has no parent,
                        // casting null to ViewGroup throws, and the empty catch skips the step.
                        val adView = nativeAdWallpaperItem.returnViewForInflating()
                        // The ad view may still be attached to a previous container
                        try {
                            (adView!!.parent as ViewGroup).removeView(adView)
                        } catch (e: Exception) {
                        }
                        // Cleared so that a holder recycled from another ad position ends up
                        // holding only this ad's view.
                        try {
                            nativeAdWrapper.removeAllViews()
                        } catch (e: Exception) {
                        }
                        nativeAdWrapper.addView(adView)
                        // Visibility is set on both branches so a recycled holder never keeps the
                        // previous item's ad state.
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
            else -> {/* mode == MODE_WALLPAPER_DETAIL */
                // Both flags come from getItemViewType, so detail items are routed by class just
                // as in onCreateViewHolder. Each branch also checks the holder's class and that
                // the item is non-null before casting.
                val isWallpaper = getItemViewType(position) == WallpaperItemView.WALLPAPER.type
                val isNativeAd = getItemViewType(position) == WallpaperItemView.NATIVE_AD.type
                when {
                    isWallpaper -> {
                        val wallpaperItem = getItem(position)
                        if (wallpaperItem != null && holder is WallpaperItemViewHolder) {
                            val wallpaperTrio = wallpaperItem as TripleWallpaperKey
                            // This cast relies on detail mode having been set by the constructor
                            // that stores an ImagePagerViewModel.
                            val imagePagerViewModel = viewModel as ImagePagerViewModel
                            holder.binding.setCallback(imagePagerViewModel)
                            holder.binding.setItem(wallpaperTrio)
                            holder.binding.executePendingBindings()
                        }
                    }
                    isNativeAd -> {
                        val nativeAdWallpaperItem = getItem(position)
                        if (nativeAdWallpaperItem != null && holder is NativeAdItemViewHolder) {
                            // Used as a statement so that Kotlin smart-casts the val, letting the
                            // lines below treat the item as a NativeWallpaperListAd.
                            nativeAdWallpaperItem as NativeWallpaperListAd
                            // Same placement steps as search mode: detach the ad view from any old
                            // parent, clear the wrapper, add the view and show the wrapper. If the
                            // ad is not loaded, the wrapper is hidden.
                            if (adsManager.isNativeAdLoaded(nativeAdWallpaperItem)) {
                                val nativeAdWrapper: ViewGroup = holder.binding.nativeAdWrapper
                                val adView = nativeAdWallpaperItem.returnViewForInflating()
                                // The ad view may still be attached to a previous container
                                try {
                                    (adView!!.parent as ViewGroup).removeView(adView)
                                } catch (e: Exception) {
                                }
                                try {
                                    nativeAdWrapper.removeAllViews()
                                } catch (e: Exception) {
                                }
                                nativeAdWrapper.addView(adView)
                                holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                            } else {
                                holder.binding.nativeAdWrapper.visibility = View.GONE
                            }
                        }
                    }
                    else -> {
                        // Reached for ERROR-type items, which received a wallpaper holder but get
                        // no data bound.
                        AnalyticsLogger.logError()
                    }
                }

            }
        }

    }

}
