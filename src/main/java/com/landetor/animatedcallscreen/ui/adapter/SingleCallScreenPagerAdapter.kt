/*
 * Shows a mixed list of call-screen items and native ads in a pager and drives one shared video
 * player from page changes. The adapter binds each entry to a matching holder type. pageSelected
 * resets every attached call-screen holder to its still state and finds the holder whose
 * videoItemId matches the selected item. It then either keeps the current playback or starts
 * videoService on that holder's player view. The chosen holder is kept in viewPagerForPlay, so the
 * buffering and play state calls can update it later. onAttachedToRecyclerView must run first,
 * because the holder search only scans the stored RecyclerView's children.
 */
package com.landetor.animatedcallscreen.ui.adapter

import logging.AnalyticsLogger
import com.landetor.common.ui.base.BaseListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.animatedcallscreen.ui.adapter.holder.ViewPagerCallScreenViewHolder
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.list.NativeCallScreensViewPagerAd
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.animatedcallscreen.ui.adapter.holder.NativePagerAdViewHolder

/**
 * Call screens count as the same item when their ids match, and ads when getPositionInList
 * matches. Contents are compared by equality. A call screen and an ad never match each other.
 */
class SingleCallScreenPagerAdapter(
    val context: Context, val adsManager: AdsManager, val viewModel: SingleFragmentCallScreenViewModel,
    val videoService: VideoService
) : BaseListAdapter<Any, RecyclerView.ViewHolder>({ old, new ->
    (old is CallScreenItem && new is CallScreenItem && old.id == new.id) ||
            (old is NativeCallScreensViewPagerAd && new is NativeCallScreensViewPagerAd && old.getPositionInList() == new.getPositionInList())
}, { old, new ->
    (old is CallScreenItem && new is CallScreenItem && old == new) ||
            (old is NativeCallScreensViewPagerAd && new is NativeCallScreensViewPagerAd && old == new)
}) {
    init {
        AnalyticsLogger.tag(javaClass.name)
    }
    // Lets pageSelected skip restarting playback when the same item is selected again while the
    // player is playing.
    var lastPlayedCallscreenId : String? = null
    // Set by each pageSelected call that passes the range checks, and null when no attached holder
    // matched.
    var viewPagerForPlay: ViewPagerCallScreenViewHolder? = null
    var mRecyclerView: RecyclerView? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ViewPagerCallScreenViewHolder -> {
                val item = currentList[position]
                holder.bind(item as CallScreenItem)


                // Both the still image and the player view forward taps to the view model, so a
                // tap works whichever layer is showing.
                holder.binding.imageItem.setOnClickListener { viewModel.viewPagerItemClicked() }
                holder.binding.playerView.setOnClickListener { viewModel.viewPagerItemClicked() }
            }
            is NativePagerAdViewHolder->{
                val item = currentList[position]
                val item1 = item as NativeCallScreensViewPagerAd
                // If the ad is not loaded, the wrapper is hidden.
                if (adsManager.isNativeAdLoaded(item1)){
                    insertNativeAdInParrentView(item1, holder.binding.bottomLayout)
                    (holder.binding).bottomLayout.visibility = View.VISIBLE
                } else {
                    holder.binding.bottomLayout.visibility = View.GONE
                }

            }
        }

    }

    // A view can have only one parent, so the ad view is detached from any old parent and the
    // target is emptied before adding it. Exceptions from either step are ignored, so the add
    // still runs.
    private fun insertNativeAdInParrentView(
        nativeAd: BaseNativeAd,
        viewGropuForInserting: ViewGroup
    ) {
        val noibamob = nativeAd.returnViewForInflating()
        try {
            (noibamob!!.parent as ViewGroup).removeView(noibamob)
        } catch (ignored: java.lang.Exception) {
        }
        try {
            viewGropuForInserting.removeAllViews()
        } catch (ignored: java.lang.Exception) {
        }

        viewGropuForInserting.addView(noibamob)

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Unknown types, including ERROR from getItemViewType, fall back to a call-screen holder.
        return when (viewType) {
            ViewPagerAdapterView.CALLSCREEN.type -> ViewPagerCallScreenViewHolder(inflater, parent)
            ViewPagerAdapterView.NATIVE_AD.type -> NativePagerAdViewHolder(inflater, parent)
            else -> ViewPagerCallScreenViewHolder(inflater, parent)
        }
    }

    // The stopped look: the still image is fully visible and opaque, with its animation and
    // animator cancelled.
    private fun setHolderForStopState(holder: ViewPagerCallScreenViewHolder){
        with(holder){
            binding.imageView.clearAnimation()
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.alpha =1f
            objectAnimator?.cancel()
        }
    }

    // Only children currently attached to the RecyclerView are visited. Every call-screen holder
    // among them is reset, and the last one whose videoItemId equals the argument is returned. A
    // null argument matches only holders whose videoItemId is also null.
    private fun stopAllPlayersAndReturnViewHolderForPlay(videoItemId: String?): ViewPagerCallScreenViewHolder? {
        var returnView: RecyclerView.ViewHolder? = null
        if (mRecyclerView != null) {
            val recyclerView = mRecyclerView
            val count = recyclerView!!.childCount
            for (i in 0 until count) {
                val item = recyclerView.getChildAt(i)
                val holder: RecyclerView.ViewHolder? = recyclerView.getChildViewHolder(item)
                if (holder is ViewPagerCallScreenViewHolder) {
                    setHolderForStopState(holder)
                    if (holder.videoItemId == videoItemId){
                        returnView = holder
                    }

                }

            }
        }

        return returnView as ViewPagerCallScreenViewHolder?
    }

    fun pageSelected(position: Int){
        // Out-of-range positions do nothing; for example, with 5 items, position 5 fails the
        // second check.
        if (position<0){
            return
        }
        if (itemCount-1<position){
            return
        }




       // Ad pages yield a null id.
       val videoItemId = if (currentList[position] is CallScreenItem) {
            (currentList[position] as CallScreenItem).id

        } else {
            null
        }
        viewPagerForPlay = stopAllPlayersAndReturnViewHolderForPlay(videoItemId)
        val viewHolderForPlay = viewPagerForPlay
        // No attached holder matched, for example on an ad page, so the shared player is stopped.
        if (viewHolderForPlay==null){
            videoService.exoPlayer.stop()
            return
        }
        // The same item is still playing, so only the holder's view is switched to the playing
        // state.
        if (videoService.exoPlayer.isPlaying&&lastPlayedCallscreenId==videoItemId){
            viewHolderForPlay.setHolderForPlayState()
            return
        }

        val videoUrl = viewHolderForPlay.mediaUrl
        val playerView =  viewHolderForPlay.playerView
        lastPlayedCallscreenId = videoItemId
        videoService.play(videoUrl, playerView)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return  when(getItem(position)){
            is CallScreenItem -> ViewPagerAdapterView.CALLSCREEN.type
            is NativeCallScreensViewPagerAd -> ViewPagerAdapterView.NATIVE_AD.type
            else -> ViewPagerAdapterView.ERROR.type
        }
    }

    fun setHolderForBufferingState(){
        viewPagerForPlay?.setHolderForBufferingState()
    }

    // Like setHolderForBufferingState, this is a no-op until pageSelected has found a holder.
    fun setHolderForPlayState(){
        viewPagerForPlay?.setHolderForPlayState()

    }

}
