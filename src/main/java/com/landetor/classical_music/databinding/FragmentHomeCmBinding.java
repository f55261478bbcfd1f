/*
 * Declares the binding base type for the fragment_home_cm layout. It exposes thirteen views as
 * public final fields, among them the navigation host container, the bottom navigation bar, a
 * player view, a no-internet notice and several layout wrappers, and it holds a HomeViewModelCM
 * variable. Subclasses find the views, pass them to the constructor and implement setViewModel.
 * The static inflate and bind overloads without a component argument pass null to the deprecated
 * overloads that take one, and these call ViewDataBinding with this layout.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landetor.classical_music.ui.custom.PlayerView;
import com.landetor.classical_music.ui.viewmodel.HomeViewModelCM;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentHomeCmBinding extends ViewDataBinding {

    /**
     * The thirteen views arrive in alphabetical order of field name; a subclass must pass them in
     * exactly this order, since every parameter after the first three is a view of some type.
     */
    public FragmentHomeCmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout adDivider,
        ConstraintLayout appBarLayout,
        Button backArrow,
        ImageView blurProjection,
        BottomNavigationView bottomNavigationCm,
        ConstraintLayout contentWrapper,
        Button creditsButton,
        RelativeLayout fixedBottomWrapper,
        FragmentContainerView navHostContainer,
        TextView noInternetLabel,
        ConstraintLayout noInternetNotif,
        PlayerView playerView,
        CoordinatorLayout rootCoordinatorLayout
    ) {
            // The local field count is decided by the subclass and tells ViewDataBinding how many
            // observed values it will register.
            super(_bindingComponent, _root, _localFieldCount);
        this.adDivider = adDivider;
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.blurProjection = blurProjection;
        this.bottomNavigationCm = bottomNavigationCm;
        this.contentWrapper = contentWrapper;
        this.creditsButton = creditsButton;
        this.fixedBottomWrapper = fixedBottomWrapper;
        this.navHostContainer = navHostContainer;
        this.noInternetLabel = noInternetLabel;
        this.noInternetNotif = noInternetNotif;
        this.playerView = playerView;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
    }

    // variables
    protected HomeViewModelCM mViewModel;

    // methods
    public abstract void setViewModel(@Nullable HomeViewModelCM ViewModel);
    /**
     * Returns the stored model without observing it.
     */
    @Nullable
    public HomeViewModelCM getViewModel() {
        return mViewModel;
    }

    // views
    @NonNull
    public final RelativeLayout adDivider;
    @NonNull
    public final ConstraintLayout appBarLayout;
    @NonNull
    public final Button backArrow;
    @NonNull
    public final ImageView blurProjection;
    @NonNull
    public final BottomNavigationView bottomNavigationCm;
    @NonNull
    public final ConstraintLayout contentWrapper;
    @NonNull
    public final Button creditsButton;
    @NonNull
    public final RelativeLayout fixedBottomWrapper;
    @NonNull
    public final FragmentContainerView navHostContainer;
    @NonNull
    public final TextView noInternetLabel;
    @NonNull
    public final ConstraintLayout noInternetNotif;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    /**
     * Inflates with no parent and no component, so the caller must attach the root itself.
     */
    @NonNull
    public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * The view must be the root of an inflated fragment_home_cm tree.
     */
    public static FragmentHomeCmBinding bind(@NonNull View view) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * root supplies layout parameters, and the tree is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every inflate path ends in inflateInternal with fragment_home_cm, and the binding it returns
     * is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeCmBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_home_cm, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentHomeCmBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_home_cm, null, false, component);
    }
    /**
     * ViewDataBinding.bind matches the view against fragment_home_cm before the result is cast.
     */
    @Deprecated
    public static FragmentHomeCmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeCmBinding)ViewDataBinding.bind(component, view, com.landetor.classical_music.R.layout.fragment_home_cm);
    }
}
