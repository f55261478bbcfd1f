/*
 * Translates ViewPager2 callbacks into updates on the given screen. During a drag it picks a
 * direction while the previous offset is near zero and passes a signed offset to the screen's
 * background alpha setup. Once scrolling goes idle, it reloads background sources for the last
 * selected page. A selection updates the command view, records the index and then posts a
 * notification to the image adapter.
 */
package com.landetor.animatedcallscreen.ui.fragments

import logging.AnalyticsLogger
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.landetor.animatedcallscreen.databinding.FragmentSingleCallscreenBinding

class SingleFragmentCallScreenPageListener(private val screen: SingleFragmentCallScreen) : OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        AnalyticsLogger.logMsg(state)
        when (state) {
            // State 0 is ViewPager2's idle state, so sources are only reset after a drag or settle
            // finishes.
            0 -> {
                with(screen) {
                    SetupImageSourcesForBackgroundImages(lastSelectedPageIndex)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The scroll side is only decided while the previous offset is still close to zero
        if (Math.abs(screen.tempPositionOffsetViewPager) < 0.05f) {
            screen.viewPagerInLeftPart = positionOffset > 0.5f
        }
        if (screen.viewPagerInLeftPart) {
            screen.SetupAlphaForBckgImages(-positionOffset, position)
        } else {
            screen.SetupAlphaForBckgImages(positionOffset, position)
        }

        screen.tempPositionOffsetViewPager = positionOffset
    }

    override fun onPageSelected(position: Int) {
        with(screen) {
            setupCommandsView(position)

            // A negative index means nothing was selected before, so the first page loads its
            // sources here rather than waiting for idle.
            if (lastSelectedPageIndex < 0) {
                SetupImageSourcesForBackgroundImages(position)
            }

            lastSelectedPageIndex = position
            (viewBinding as FragmentSingleCallscreenBinding).callscreenviewpager.post {
                notifyPagerAdapterPageSelected(screen)
            }
        }
    }

    companion object {
        fun notifyPagerAdapterPageSelected(screen: SingleFragmentCallScreen) {
            screen.imagePagerAdapter.pageSelected(screen.lastSelectedPageIndex)
        }
    }
}
