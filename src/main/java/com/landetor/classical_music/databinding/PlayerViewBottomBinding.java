/*
 * Declares the view fields and bindable values for the player_view_bottom layout, along with
 * static factories that inflate that layout or bind an existing view. A subclass supplies
 * setImageUrl and setViewModel; the getters here return mImageUrl and mViewModel. Every factory
 * ends in inflateInternal or bind with the same layout id. The overloads without a component use
 * the default component from DataBindingUtil.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel;

public abstract class PlayerViewBottomBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read when the views are rebound.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected PlayerBottomViewModel mViewModel;

    @NonNull
    public final ConstraintLayout bottomPlayerWrapper;

    @NonNull
    public final CardView mpArtworkWrap;

    @NonNull
    public final ConstraintLayout mpControlsWrap;

    @NonNull
    public final ConstraintLayout mpPlayPauseWrap;

    @NonNull
    public final ConstraintLayout mpSongInfo;

    @NonNull
    public final ImageView nextBtn;

    @NonNull
    public final ImageButton pauseBtn;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final TextView songAlbum;

    @NonNull
    public final ImageView songImage;

    @NonNull
    public final TextView songName;

    /**
     * The view references arrive already resolved and cast by the subclass. The local field count
     * tells the base class how many observable fields it may register.
     */
    public PlayerViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomPlayerWrapper, CardView mpArtworkWrap,
        ConstraintLayout mpControlsWrap, ConstraintLayout mpPlayPauseWrap,
        ConstraintLayout mpSongInfo, ImageView nextBtn, ImageButton pauseBtn, ImageView playBtn,
        ProgressBar progressBar, ProgressBar progressBarLoading, TextView songAlbum,
        ImageView songImage, TextView songName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPlayerWrapper = bottomPlayerWrapper;
        this.mpArtworkWrap = mpArtworkWrap;
        this.mpControlsWrap = mpControlsWrap;
        this.mpPlayPauseWrap = mpPlayPauseWrap;
        this.mpSongInfo = mpSongInfo;
        this.nextBtn = nextBtn;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.progressBar = progressBar;
        this.progressBarLoading = progressBarLoading;
        this.songAlbum = songAlbum;
        this.songImage = songImage;
        this.songName = songName;
    }

    /**
     * The implementation stores the url and requests a rebind; a null url is accepted.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setViewModel(@Nullable PlayerBottomViewModel viewModel);

    @Nullable
    public PlayerBottomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, the default held by DataBindingUtil is used, and it may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerViewBottomBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated player_view_bottom layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate overloads use this same layout id, and so does bind, so a change of layout
        // means changing all three.
        return ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.player_view_bottom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PlayerViewBottomBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.player_view_bottom, null, false, component);
    }

    @Deprecated
    public static PlayerViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a PlayerViewBottomBinding.
        return (PlayerViewBottomBinding)bind(component, view, com.landetor.classical_music.R.layout.player_view_bottom);
    }
}
