/*
 * Holds the two views of the search_label_list_item_cm layout and a bindable label string, along
 * with static factories that inflate that layout or bind an existing view. setLabelValue is left
 * to a subclass, and getLabelValue returns the stored mLabelValue. All the factories pass the same
 * layout id, and those without a component use the default from DataBindingUtil.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLabelListItemCmBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final ConstraintLayout itemWrapper;

    @Bindable
    protected String mLabelValue;

    /**
     * The views arrive already resolved by the subclass from the inflated layout. The local field
     * count sets how many observable fields may be registered.
     */
    public SearchLabelListItemCmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView categoryName, ConstraintLayout itemWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.itemWrapper = itemWrapper;
    }

    public abstract void setLabelValue(@Nullable String labelValue);

    @Nullable
    public String getLabelValue() {
        return mLabelValue;
    }

    @NonNull
    public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLabelListItemCmBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated search_label_list_item_cm layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path and bind use this same layout id, so all of them must change together.
        return ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_label_list_item_cm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SearchLabelListItemCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.search_label_list_item_cm, null, false, component);
    }

    @Deprecated
    public static SearchLabelListItemCmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a
        // SearchLabelListItemCmBinding.
        return (SearchLabelListItemCmBinding)bind(component, view, com.landetor.classical_music.R.layout.search_label_list_item_cm);
    }
}
