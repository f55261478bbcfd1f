/*
 * Typed access to the views of the fragment_songs layout, plus two bound variables: an image URL
 * string and a SongsViewModel. Callers get an instance from bind, for a view that is already
 * inflated, or from one of the inflate overloads. Each of these hands off to ViewDataBinding with
 * the fragment_songs layout id and casts the result to this type. The view fields are set once in
 * the constructor and never change. The two variables sit in protected fields that a concrete
 * subclass fills through the abstract setters and the getters read back.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.viewmodel.SongsViewModel;

public abstract class FragmentSongsBinding extends ViewDataBinding {

    @NonNull
    public final TextView adLabelForUnlockBtn;

    @NonNull
    public final TextView headerCategoryName;

    @NonNull
    public final ViewSongsListBinding includeSongsList;

    @NonNull
    public final ConstraintLayout mlHeader;

    @NonNull
    public final Button mlUnlockButton;

    @NonNull
    public final ConstraintLayout motionLayout;

    /**
     * Null until setImageUrl is called; getImageUrl returns it exactly as stored.
     */
    protected String mImageUrl;

    protected SongsViewModel mViewModel;

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setViewModel(@Nullable SongsViewModel viewModel);

    /**
     * Only the component, root view and localFieldCount go to the parent; every view argument is
     * stored as passed, with no null check.
     */
    public FragmentSongsBinding(Object component, View view, int localFieldCount, TextView adLabelForUnlockBtn, TextView headerCategoryName, ViewSongsListBinding includeSongsList, ConstraintLayout mlHeader, Button mlUnlockButton, ConstraintLayout motionLayout) {
        super(component, view, localFieldCount);
        this.adLabelForUnlockBtn = adLabelForUnlockBtn;
        this.headerCategoryName = headerCategoryName;
        this.includeSongsList = includeSongsList;
        this.mlHeader = mlHeader;
        this.mlUnlockButton = mlUnlockButton;
        this.motionLayout = motionLayout;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public SongsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes a null component to the two-argument overload, which looks the binding up by the
     * fragment_songs layout id.
     */
    public static FragmentSongsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSongsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSongsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_songs);
    }

    @NonNull
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentSongsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_songs, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSongsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentSongsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_songs, null, false, component);
    }
}
