/*
 * Declares the binding base type for the fragment_cateogries_cm layout and exposes its included
 * list binding and a plain view. The static inflate and bind overloads without a component
 * argument pass null to the overloads that take one. Those overloads hand off to ViewDataBinding,
 * which inflates the layout or checks an existing view and returns the concrete binding cast to
 * this type.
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

public abstract class FragmentCateogriesCmBinding extends ViewDataBinding {

    /**
     * Subclasses pass the included list binding and the view that they found in the layout; this
     * constructor only stores them in the public final fields.
     */
    public FragmentCateogriesCmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ViewCategoriesListCmBinding viewCategoriesListCm,
        View view
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.includeList = viewCategoriesListCm;
        this.view = view;
    }

    // views
    @NonNull
    public final ViewCategoriesListCmBinding includeList;
    @NonNull
    public final View view;

    /**
     * Inflates with no parent and no component, so the result is not attached to any view group.
     */
    @NonNull
    public static FragmentCateogriesCmBinding inflate(
        @NonNull LayoutInflater inflater) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Binds an existing view tree that must come from fragment_cateogries_cm, using the default
     * component.
     */
    public static FragmentCateogriesCmBinding bind(@NonNull View view) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * root serves as the parent for layout parameters; the tree is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentCateogriesCmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object dataBinderMapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every inflate path ends here, and inflateInternal returns the binding that matches the
     * fragment_cateogries_cm layout.
     */
    @NonNull
    @Deprecated
    public static FragmentCateogriesCmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentCateogriesCmBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_cateogries_cm, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentCateogriesCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentCateogriesCmBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_cateogries_cm, null, false, component);
    }
    /**
     * ViewDataBinding.bind checks the view against fragment_cateogries_cm and returns the matching
     * binding, which is cast to this type.
     */
    @Deprecated
    public static FragmentCateogriesCmBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCateogriesCmBinding)ViewDataBinding.bind(component, view, com.landetor.classical_music.R.layout.fragment_cateogries_cm);
    }
}
