/*
 * Declares the views of a layout with a bottom navigation bar, two buttons, a panel and a title
 * text, plus a HomeViewModel variable whose setter BottomNavBindingImpl provides. The constructor
 * stores two views under two names each. bottomNav and bottomNavigation are the same
 * BottomNavigationView, and panel and fixedBottomWrapper are the same RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.landetor.ringtones.ui.viewmodels.HomeViewModel;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final BottomNavigationView bottomNav;
    public final Button secondaryButton;
    public final RelativeLayout panel;
    public final TextView titleText;
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinator;
    public HomeViewModel viewModel;
    // the views under their layout ids (bottom_navigation, fixed_bottom_wrapper)
    public final BottomNavigationView bottomNavigation;
    public final RelativeLayout fixedBottomWrapper;

    public BottomNavBinding(View root, Button primaryButton, Button secondaryButton, RelativeLayout panel, TextView titleText, ConstraintLayout container, CoordinatorLayout coordinator, DataBindingComponent bindingComponent, BottomNavigationView bottomNav) {
        // The 3 reserves three observable slots. The subclass fills slots 0, 1 and 2 with the view
        // model's isPremium, isLoading and bottomNavState LiveData.
        super(bindingComponent, root, 3);
        this.primaryButton = primaryButton;
        this.bottomNav = bottomNav;
        this.secondaryButton = secondaryButton;
        this.panel = panel;
        this.titleText = titleText;
        this.container = container;
        this.coordinator = coordinator;
        this.bottomNavigation = bottomNav;
        this.fixedBottomWrapper = panel;
    }

    public abstract void setViewModel(HomeViewModel item);
}
