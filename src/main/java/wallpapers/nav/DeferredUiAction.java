/*
 * Runnable that performs one deferred UI step on a fragment chosen by kind. It re-selects the
 * pager's current page, triggers the home item of the bottom navigation, or scrolls the search
 * results back to the top.
 */
package wallpapers.nav;

import app.databinding.SingleWallpaperBinding2;
import app.databinding.WllpFragmentHomeBinding;
import app.databinding.WllpFragmentSearchBinding;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment;
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment;

import com.landetor.common.ui.base.BaseFragment;

public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public DeferredUiAction(BaseFragment baseBindingFragment, int kind) {
        this.kind = kind;
        this.fragment = baseBindingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SingleWallpaperFragment singleWallpaperFragment = (SingleWallpaperFragment) this.fragment;
                // Re-applies selection for whatever page the pager shows at run time. For a
                // fragment of type FROM_FAVORITES, the pager is also asked to run its transform
                // again.
                singleWallpaperFragment.selectPage(((SingleWallpaperBinding2) singleWallpaperFragment.getViewBinding()).pager.getCurrentItem());
                if (singleWallpaperFragment.fragType == SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES) {
                    ((SingleWallpaperBinding2) singleWallpaperFragment.getViewBinding()).pager.requestTransform();
                }
                return;
            // performIdentifierAction with flags 0 runs the home item's action as if it had been
            // picked from the menu.
            case 1:
                ((WllpFragmentHomeBinding) ((WllpHomeFragment) this.fragment).getViewBinding()).bottomNavigation.getMenu().performIdentifierAction(com.landetor.wallpapers.R.id.bottom_nav_home, 0);
                return;
            default:
                ((WllpFragmentSearchBinding) ((WllpSearchFragment) this.fragment).getViewBinding()).searchResults.recyclerView.scrollToPosition(0);
                return;
        }
    }
}
