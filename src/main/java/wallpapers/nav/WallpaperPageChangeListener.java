/*
 * Drives the background image effects of the single-wallpaper pager from ViewPager2 callbacks.
 * Scroll offsets set image alpha, settling sets up the image sources for the current page, and
 * selection records the current page. lastOffset, scrollingBackward and currentPage live on the
 * fragment and carry over between calls.
 */
package wallpapers.nav;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;

import logging.AnalyticsLogger;
import androidx.viewpager2.widget.ViewPager2;

public final class WallpaperPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SingleWallpaperFragment fragment;

    public WallpaperPageChangeListener(SingleWallpaperFragment singleWallpaperFragment) {
        this.fragment = singleWallpaperFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        AnalyticsLogger.logScrollState(state);
        // State 0 is SCROLL_STATE_IDLE, which means the pager has settled on a page.
        if (state == 0) {
            SingleWallpaperFragment singleWallpaperFragment = this.fragment;
            singleWallpaperFragment.SetupImageSourcesForBackgroundImages(singleWallpaperFragment.getCurrentPage());
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        SingleWallpaperFragment singleWallpaperFragment = this.fragment;
        // The direction is decided only when the previous offset sat at a page boundary
        if (Math.abs(singleWallpaperFragment.getLastOffset()) < 0.05f) {
            // For example, a last offset of 0.01 followed by 0.9 marks backward scrolling, so the
            // alpha step below receives -0.9. A new offset of 0.3 would mark forward scrolling
            // instead.
            singleWallpaperFragment.scrollingBackward = offset > 0.5f;
            AnalyticsLogger.logDirection();
        }
        if (singleWallpaperFragment.scrollingBackward) {
            singleWallpaperFragment.SetupAlphaForBckgImages(-offset, position);
        } else {
            singleWallpaperFragment.SetupAlphaForBckgImages(offset, position);
        }
        singleWallpaperFragment.setLastOffset(offset);
    }

    @Override
    public final void onPageSelected(int position) {
        SingleWallpaperFragment singleWallpaperFragment = this.fragment;
        singleWallpaperFragment.selectPage(position);
        // A negative current page means no page has been recorded yet, so image sources are set up
        // here before the position is stored.
        if (singleWallpaperFragment.getCurrentPage() < 0) {
            singleWallpaperFragment.SetupImageSourcesForBackgroundImages(position);
        }
        singleWallpaperFragment.setCurrentPage(position);
    }
}
