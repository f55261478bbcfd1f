package transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shows the neighbours of the current page at the sides: each page is moved towards the centre
 * by [pageTranslationX] per page of distance and shrunk a little with that distance.
 */
class CarouselPageTransformer(private val pageTranslationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslationX * position
        page.scaleY = 1 - 0.25f * abs(position)
    }
}
