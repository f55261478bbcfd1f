/*
 * Declares the binding base type for the fragment_favorites_cm layout. It exposes two included
 * bindings, one for the empty-list view and one for the song list, along with a plain view, and
 * holds a FavoritesViewModel variable. Subclasses implement setViewModel to store the model and
 * schedule a rebind, while getViewModel returns the stored field. The static inflate and bind
 * overloads resolve to ViewDataBinding calls that use this layout.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.FavoritesViewModel;

public abstract class FragmentFavoritesCmBinding extends ViewDataBinding {

    /**
     * Stores the two included bindings and the view passed by the subclass; the local field count
     * tells ViewDataBinding how many observed values the subclass will register.
     */
    public FragmentFavoritesCmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ViewFavoriteListEmptyCmBinding viewFavoriteListEmptyCm,
        ViewSongsListBinding viewSongsList,
        View view
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.includeListFavoritesEmpty = viewFavoriteListEmptyCm;
        this.includeSongsList = viewSongsList;
        this.view = view;
    }

    // variables
    protected FavoritesViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable FavoritesViewModel ViewModel);
    /**
     * Returns the stored model without reading or observing it.
     */
    @Nullable
    public FavoritesViewModel getViewModel() {
        return mViewModel;
    }

    // views
    @NonNull
    public final ViewFavoriteListEmptyCmBinding includeListFavoritesEmpty;
    @NonNull
    public final ViewSongsListBinding includeSongsList;
    @NonNull
    public final View view;

    /**
     * Uses no parent and no component; the default component is fetched, but it is not passed on.
     */
    @NonNull
    public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Expects a view tree inflated from fragment_favorites_cm.
     */
    public static FragmentFavoritesCmBinding bind(@NonNull View view) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * All inflate paths end in this call, which inflates fragment_favorites_cm and casts the
     * binding it returns.
     */
    @NonNull
    @Deprecated
    public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFavoritesCmBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_favorites_cm, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentFavoritesCmBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_favorites_cm, null, false, component);
    }
    /**
     * The view must come from fragment_favorites_cm for the cast to this binding type to hold.
     */
    @Deprecated
    public static FragmentFavoritesCmBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentFavoritesCmBinding)ViewDataBinding.bind(component, view, com.landetor.classical_music.R.layout.fragment_favorites_cm);
    }
}
