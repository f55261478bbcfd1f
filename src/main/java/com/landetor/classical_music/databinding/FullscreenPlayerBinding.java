/*
 * Typed access to the views of the fullscreen_player layout, together with three bound variables:
 * an image URL, a FullScreenPlayerViewModel and a nullable favorite flag. The constructor takes
 * one argument per view, in the same order as the fields, and stores each reference once. Because
 * the fields are final, a binding always points at the views it was created with. The variables
 * live in protected fields that a concrete subclass writes through the abstract setters and the
 * getters read back. Instances come from bind, for a view that is already inflated, or from the
 * inflate overloads, all tied to the fullscreen_player layout id.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.custom.SongBioView;
import com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel;

public abstract class FullscreenPlayerBinding extends ViewDataBinding {

    @NonNull
    public final Button addToFavoritesBtn;

    @NonNull
    public final CardView artworkWrap;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final ImageView backBtnOld;

    @NonNull
    public final ConstraintLayout contentChild;

    @NonNull
    public final ConstraintLayout contentWrapper;

    @NonNull
    public final Button creditsBtn;

    @NonNull
    public final ImageView currentSongBackground;

    @NonNull
    public final ImageView currentSongBackgroundGradient;

    @NonNull
    public final TextView currentSongCompositor;

    @NonNull
    public final ImageView currentSongGraphics;

    @NonNull
    public final TextView currentSongName;

    /**
     * The elapsed-position text is held apart from seekBar and totalSongDuration; nothing in this
     * class keeps them in step, so callers update each one.
     */
    @NonNull
    public final TextView currentSongProgress;

    @NonNull
    public final ConstraintLayout currentSongProgressWrap;

    @NonNull
    public final ConstraintLayout currentSongTitleWrap;

    @NonNull
    public final ProgressBar downloadProgressSatAsRt;

    @NonNull
    public final ImageView headerBackground;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ConstraintLayout headerWrapLayout;

    @NonNull
    public final ConstraintLayout miniPlayerWrap;

    @NonNull
    public final ImageView moreOptionsIcon;

    @NonNull
    public final TextView moreOptionsTv;

    @NonNull
    public final ConstraintLayout moreOptionsWrap;

    @NonNull
    public final ImageView nextBtn;

    /**
     * noRepeatMode, repeatMode and repeatModeOne are three distinct image views, and the shuffle
     * pair follows the same pattern. This class only holds the references, so choosing which one
     * is visible is left to callers.
     */
    @NonNull
    public final ImageView noRepeatMode;

    @NonNull
    public final ImageView noShuffleMode;

    @NonNull
    public final ImageView pauseBtn;

    /**
     * playBtn and pauseBtn are separate views, and nothing here switches between them.
     */
    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final ConstraintLayout playStatesWrap;

    @NonNull
    public final ImageView previousBtn;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final Button removeToFavoritesBtn;

    @NonNull
    public final ImageView repeatMode;

    @NonNull
    public final ImageView repeatModeOne;

    @NonNull
    public final ConstraintLayout repeatModeWrap;

    @NonNull
    public final ImageView ringtoneCheck;

    @NonNull
    public final ImageView ringtoneIcon;

    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final ConstraintLayout scrollChild;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView setAsRingtoneTv;

    @NonNull
    public final ConstraintLayout setAsRingtoneWrap;

    @NonNull
    public final ImageView shuffleMode;

    @NonNull
    public final ConstraintLayout shuffleModeWrap;

    @NonNull
    public final SongBioView songBioView;

    @NonNull
    public final TextView totalSongDuration;

    protected String mImageUrl;

    protected FullScreenPlayerViewModel mViewModel;

    /**
     * A boxed Boolean, so it can be null, meaning not yet set, as distinct from false;
     * getIsFavorite returns it unchanged.
     */
    protected Boolean mIsFavorite;

    /**
     * Abstract, so what setting a variable triggers is decided by the concrete subclass.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    public abstract void setViewModel(@Nullable FullScreenPlayerViewModel fullScreenPlayerViewModel);

    public FullscreenPlayerBinding(Object component, View view, int localFieldCount, Button addToFavoritesBtn, CardView artworkWrap, Button backBtn, ImageView backBtnOld, ConstraintLayout contentChild, ConstraintLayout contentWrapper, Button creditsBtn, ImageView currentSongBackground, ImageView currentSongBackgroundGradient, TextView currentSongCompositor, ImageView currentSongGraphics, TextView currentSongName, TextView currentSongProgress, ConstraintLayout currentSongProgressWrap, ConstraintLayout currentSongTitleWrap, ProgressBar downloadProgressSatAsRt, ImageView headerBackground, ConstraintLayout headerContainer, ConstraintLayout headerWrapLayout, ConstraintLayout miniPlayerWrap, ImageView moreOptionsIcon, TextView moreOptionsTv, ConstraintLayout moreOptionsWrap, ImageView nextBtn, ImageView noRepeatMode, ImageView noShuffleMode, ImageView pauseBtn, ImageView playBtn, ConstraintLayout playStatesWrap, ImageView previousBtn, ProgressBar progressBarLoading, Button removeToFavoritesBtn, ImageView repeatMode, ImageView repeatModeOne, ConstraintLayout repeatModeWrap, ImageView ringtoneCheck, ImageView ringtoneIcon, NestedScrollView rootScrollView, ConstraintLayout scrollChild, SeekBar seekBar, TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap, ImageView shuffleMode, ConstraintLayout shuffleModeWrap, SongBioView songBioView, TextView totalSongDuration) {
        // Only the component, root view and localFieldCount go to the parent; every view argument
        // is stored as passed, with no null check despite the @NonNull marks on the fields.
        super(component, view, localFieldCount);
        this.addToFavoritesBtn = addToFavoritesBtn;
        this.artworkWrap = artworkWrap;
        this.backBtn = backBtn;
        this.backBtnOld = backBtnOld;
        this.contentChild = contentChild;
        this.contentWrapper = contentWrapper;
        this.creditsBtn = creditsBtn;
        this.currentSongBackground = currentSongBackground;
        this.currentSongBackgroundGradient = currentSongBackgroundGradient;
        this.currentSongCompositor = currentSongCompositor;
        this.currentSongGraphics = currentSongGraphics;
        this.currentSongName = currentSongName;
        this.currentSongProgress = currentSongProgress;
        this.currentSongProgressWrap = currentSongProgressWrap;
        this.currentSongTitleWrap = currentSongTitleWrap;
        this.downloadProgressSatAsRt = downloadProgressSatAsRt;
        this.headerBackground = headerBackground;
        this.headerContainer = headerContainer;
        this.headerWrapLayout = headerWrapLayout;
        this.miniPlayerWrap = miniPlayerWrap;
        this.moreOptionsIcon = moreOptionsIcon;
        this.moreOptionsTv = moreOptionsTv;
        this.moreOptionsWrap = moreOptionsWrap;
        this.nextBtn = nextBtn;
        this.noRepeatMode = noRepeatMode;
        this.noShuffleMode = noShuffleMode;
        this.pauseBtn = pauseBtn;
        this.playBtn = playBtn;
        this.playStatesWrap = playStatesWrap;
        this.previousBtn = previousBtn;
        this.progressBarLoading = progressBarLoading;
        this.removeToFavoritesBtn = removeToFavoritesBtn;
        this.repeatMode = repeatMode;
        this.repeatModeOne = repeatModeOne;
        this.repeatModeWrap = repeatModeWrap;
        this.ringtoneCheck = ringtoneCheck;
        this.ringtoneIcon = ringtoneIcon;
        this.rootScrollView = rootScrollView;
        this.scrollChild = scrollChild;
        this.seekBar = seekBar;
        this.setAsRingtoneTv = setAsRingtoneTv;
        this.setAsRingtoneWrap = setAsRingtoneWrap;
        this.shuffleMode = shuffleMode;
        this.shuffleModeWrap = shuffleModeWrap;
        this.songBioView = songBioView;
        this.totalSongDuration = totalSongDuration;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public FullScreenPlayerViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public Boolean getIsFavorite() {
        return this.mIsFavorite;
    }

    /**
     * Uses a null component; the lookup goes by the fullscreen_player layout id, and the result is
     * cast to this type.
     */
    public static FullscreenPlayerBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FullscreenPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FullscreenPlayerBinding) ViewDataBinding.bind(component, view, R.layout.fullscreen_player);
    }

    @NonNull
    public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Hands the component straight to inflateInternal along with the fullscreen_player layout
        // id, then casts the result.
        return (FullscreenPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fullscreen_player, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FullscreenPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fullscreen_player, null, false, component);
    }
}
