/*
 * Holds one pager page that previews a call screen video. bind stores the item's preview URL, its
 * id and the PlayerView for callers, and resets the answer button; the two state methods then
 * switch between the still image with spinner while buffering and the zoomed player with a
 * bouncing answer button while playing.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landetor.animatedcallscreen.databinding.CallscreenPagerItemBinding
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ViewPagerCallScreenViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CallscreenPagerItemBinding>(
        CallscreenPagerItemBinding.inflate(inflater, viewGroup, false)
    ) {

    var objectAnimator: ObjectAnimator? = null
    /**
     * Set only in bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    var mediaUrl: String = ""
    var videoItemId: String = ""

    fun bind(item: CallScreenItem) {
        mediaUrl = item.video_url_preview
        videoItemId = item.id
        playerView = (binding as CallscreenPagerItemBinding).playerView
        (binding as CallscreenPagerItemBinding).callScreenItem = item
        (binding as CallscreenPagerItemBinding).answerPhoneCallBtn.clearAnimation()
        // The holder can be reused for another item while the button bounces, so the running
        // animation is cancelled and the button is put back at 0 before the new data shows.
        objectAnimator?.cancel()
        (binding as CallscreenPagerItemBinding).answerPhoneCallBtn.translationY = 0f
        (binding as CallscreenPagerItemBinding).executePendingBindings()
    }

    fun setHolderForBufferingState() {
        (binding as CallscreenPagerItemBinding).imageView.visibility = View.VISIBLE
        (binding as CallscreenPagerItemBinding).progressBar.visibility = View.VISIBLE
    }

    fun setHolderForPlayState() {
        (binding as CallscreenPagerItemBinding).progressBar.visibility = View.INVISIBLE
        (binding as CallscreenPagerItemBinding).imageView.visibility = View.INVISIBLE
        (binding as CallscreenPagerItemBinding).playerView.visibility = View.VISIBLE
        (binding as CallscreenPagerItemBinding).playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // The answer button bounces endlessly while the video plays
        if (objectAnimator == null) {
            // With a single value the animation starts from the button's current translationY,
            // which is 0 after bind, and moves to -100 px; REVERSE with INFINITE then runs 0 to
            // -100 to 0 every 600 ms.
            objectAnimator = ObjectAnimator.ofFloat(
                (binding as CallscreenPagerItemBinding).answerPhoneCallBtn,
                "translationY",
                -100f
            ).apply {
                duration = 300
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = FastOutSlowInInterpolator()
            }
        }
        objectAnimator?.start()
    }

}
