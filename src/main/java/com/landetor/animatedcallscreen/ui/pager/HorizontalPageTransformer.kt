package com.landetor.animatedcallscreen.ui.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Carousel transformer: pages fill the pager, so each is moved towards the current one until
 * neighbours sit [pageWidth] px apart (item width plus margin) and peek in at the sides.
 */
class HorizontalPageTransformer(private val pageWidth: Float) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -(page.width - pageWidth) * position
    }
}
