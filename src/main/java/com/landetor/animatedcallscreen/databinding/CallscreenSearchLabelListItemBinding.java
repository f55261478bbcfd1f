/*
 * Typed handle to a one-line search label row. It keeps the row's root ConstraintLayout and its
 * TextView, and it holds the label string that a subclass writes into that TextView. Instances
 * come from the static inflate or bind factories for the search label layout, and the text is
 * supplied through setLabelValue.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;

public abstract class CallscreenSearchLabelListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;
    @NonNull
    public final ConstraintLayout itemWrapper;

    /**
     * Holds the latest value passed to setLabelValue, and is null until one is set.
     */
    protected String mLabelValue;

    /**
     * The two views must be the text view and the root taken from the inflated search label
     * layout; they are stored once and never reassigned.
     */
    public CallscreenSearchLabelListItemBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, TextView categoryName, ConstraintLayout itemWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.itemWrapper = itemWrapper;
    }

    /**
     * Implementations store the string and schedule a rebind rather than writing to the TextView
     * directly.
     */
    public abstract void setLabelValue(@Nullable String labelValue);

    @Nullable
    public String getLabelValue() {
        return mLabelValue;
    }

    /**
     * Forwards to the four-argument form with a null binding component.
     */
    @NonNull
    public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * The view must be the root of a search label row, or the cast in bind(View, Object) fails.
     */
    public static CallscreenSearchLabelListItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallscreenSearchLabelListItemBinding>inflateInternal(inflater, R.layout.callscreen_search_label_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallscreenSearchLabelListItemBinding>inflateInternal(inflater, R.layout.callscreen_search_label_list_item, null, false, component);
    }

    @Deprecated
    public static CallscreenSearchLabelListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallscreenSearchLabelListItemBinding)ViewDataBinding.bind(component, view, R.layout.callscreen_search_label_list_item);
    }
}
