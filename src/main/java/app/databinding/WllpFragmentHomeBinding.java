/*
 * Holds the wallpapers home screen's views and a HomeViewModel field. Most views are stored under
 * two names that refer to one object: firstButton and actionButton, secondButton and
 * secondaryActionButton, relativeLayout and fixedBottomWrapper, textView and statusText, and
 * bottomNavigation and wllpBottomNavigation. Nothing is bound: setViewModel only stores, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.wallpaper.detail.HomeViewModel;

/**
 * Binding of wllp_fragment_home (the wallpapers home; the code also names it WallpaperHomeBinding):
 * back and credits buttons, the no-internet status, the fixed bottom ad wrapper and the bottom
 * navigation. Binds no expressions.
 */
public class WllpFragmentHomeBinding extends ViewDataBinding {
    /**
     * Static table from view id to slot, covering slots 4 to 10, filled once and shared by every
     * instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.landetor.wallpapers.R.id.no_internet_notif, 4);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.nav_host_container, 6);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.fixed_bottom_wrapper, 7);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.wllp_bottom_navigation, 8);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.content_wrapper, 9);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.blur_projection, 10);
    }

    /**
     * The four button fields are two buttons; a listener set through actionButton is the one
     * firstButton has.
     */
    public final Button firstButton;
    public final Button actionButton;
    public final Button secondButton;
    public final Button secondaryActionButton;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout fixedBottomWrapper;
    public final TextView textView;
    public final TextView statusText;
    public final View statusBackground;
    public final View statusContainer;
    public final ConstraintLayout bottomBarLayout;
    public final CoordinatorLayout coordinator;
    public final BottomNavigationView bottomNavigation;
    public final BottomNavigationView wllpBottomNavigation;
    public long mDirtyFlags;
    public HomeViewModel mViewModel;

    /**
     * The arguments are positional and two Buttons come first, so swapping them still compiles but
     * exchanges actionButton and secondaryActionButton.
     */
    public WllpFragmentHomeBinding(View root, Button firstButton, Button secondButton, RelativeLayout relativeLayout,
                                   TextView textView, ConstraintLayout bottomBarLayout, CoordinatorLayout coordinator,
                                   Object unused, BottomNavigationView bottomNavigation) {
        super((DataBindingComponent) null, root, 0);
        this.firstButton = firstButton;
        this.actionButton = firstButton;
        this.secondButton = secondButton;
        this.secondaryActionButton = secondButton;
        this.relativeLayout = relativeLayout;
        this.fixedBottomWrapper = relativeLayout;
        this.textView = textView;
        this.statusText = textView;
        // Derived rather than passed: it is the status text's direct parent, so textView must be
        // non-null and already inside a parent that is a View, or this throws. Example: a TextView
        // inside a FrameLayout makes that FrameLayout both statusBackground and statusContainer.
        this.statusBackground = (View) textView.getParent();
        this.statusContainer = this.statusBackground;
        this.bottomBarLayout = bottomBarLayout;
        this.coordinator = coordinator;
        this.bottomNavigation = bottomNavigation;
        this.wllpBottomNavigation = bottomNavigation;
    }

    public void setViewModel(HomeViewModel viewModel) {
        // Stores only, with no rebind, since executeBindings reads no variable.
        this.mViewModel = viewModel;
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matched by runtime type; variableId is ignored, and any other value returns false.
        if (variable instanceof HomeViewModel) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
