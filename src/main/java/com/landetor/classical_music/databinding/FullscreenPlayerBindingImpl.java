/*
 * Binds the full-screen player layout. The constructor collects its 46 id-tagged views into the
 * base class fields, and a dirty-flag bitmask decides what executeBindings refreshes. Setters
 * record a variable, and for isFavorite only they also set its bit and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates just the two favourite
 * buttons. Bit 0x2 stands for isFavorite and 0x8 for a full invalidation, and the flags are
 * touched only inside synchronized(this).
 */
package com.landetor.classical_music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Of the full-screen player layout's variables only isFavorite is bound (0x2L): it shows the add or
 * the remove favourite button. The other views are looked up by id and driven by FullScreenPlayer;
 * imageUrl and viewModel are only kept.
 */
public class FullscreenPlayerBindingImpl extends FullscreenPlayerBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the numbers start at 1 and the array size passed below is 47 (the root plus 46
        // views).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.addToFavoritesBtn, 1);
        sViewsWithIds.put(com.landetor.classical_music.R.id.artworkWrap, 2);
        sViewsWithIds.put(com.landetor.classical_music.R.id.backBtn, 3);
        sViewsWithIds.put(com.landetor.classical_music.R.id.backBtnOld, 4);
        sViewsWithIds.put(com.landetor.classical_music.R.id.content_child, 5);
        sViewsWithIds.put(com.landetor.classical_music.R.id.content_wrapper, 6);
        sViewsWithIds.put(com.landetor.classical_music.R.id.creditsBtn, 7);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_background, 8);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_background_gradient, 9);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_compositor, 10);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_graphics, 11);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_name, 12);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_progress, 13);
        sViewsWithIds.put(com.landetor.classical_music.R.id.current_song_progress_wrap, 14);
        sViewsWithIds.put(com.landetor.classical_music.R.id.currentSongTitleWrap, 15);
        sViewsWithIds.put(com.landetor.classical_music.R.id.download_progress_sat_as_rt, 16);
        sViewsWithIds.put(com.landetor.classical_music.R.id.header_background, 17);
        sViewsWithIds.put(com.landetor.classical_music.R.id.header_container, 18);
        sViewsWithIds.put(com.landetor.classical_music.R.id.headerWrapLayout, 19);
        sViewsWithIds.put(com.landetor.classical_music.R.id.mini_player_wrap, 20);
        sViewsWithIds.put(com.landetor.classical_music.R.id.more_options_icon, 21);
        sViewsWithIds.put(com.landetor.classical_music.R.id.more_options_tv, 22);
        sViewsWithIds.put(com.landetor.classical_music.R.id.more_options_wrap, 23);
        sViewsWithIds.put(com.landetor.classical_music.R.id.nextBtn, 24);
        sViewsWithIds.put(com.landetor.classical_music.R.id.no_repeat_mode, 25);
        sViewsWithIds.put(com.landetor.classical_music.R.id.no_shuffle_mode, 26);
        sViewsWithIds.put(com.landetor.classical_music.R.id.pauseBtn, 27);
        sViewsWithIds.put(com.landetor.classical_music.R.id.playBtn, 28);
        sViewsWithIds.put(com.landetor.classical_music.R.id.playStatesWrap, 29);
        sViewsWithIds.put(com.landetor.classical_music.R.id.previousBtn, 30);
        sViewsWithIds.put(com.landetor.classical_music.R.id.progress_bar_loading, 31);
        sViewsWithIds.put(com.landetor.classical_music.R.id.removeToFavoritesBtn, 32);
        sViewsWithIds.put(com.landetor.classical_music.R.id.repeat_mode, 33);
        sViewsWithIds.put(com.landetor.classical_music.R.id.repeat_mode_one, 34);
        sViewsWithIds.put(com.landetor.classical_music.R.id.repeatModeWrap, 35);
        sViewsWithIds.put(com.landetor.classical_music.R.id.ringtone_check, 36);
        sViewsWithIds.put(com.landetor.classical_music.R.id.ringtone_icon, 37);
        sViewsWithIds.put(com.landetor.classical_music.R.id.root_scroll_view, 38);
        sViewsWithIds.put(com.landetor.classical_music.R.id.scroll_child, 39);
        sViewsWithIds.put(com.landetor.classical_music.R.id.seekBar, 40);
        sViewsWithIds.put(com.landetor.classical_music.R.id.set_as_ringtone_tv, 41);
        sViewsWithIds.put(com.landetor.classical_music.R.id.set_as_ringtone_wrap, 42);
        sViewsWithIds.put(com.landetor.classical_music.R.id.shuffle_mode, 43);
        sViewsWithIds.put(com.landetor.classical_music.R.id.shuffleModeWrap, 44);
        sViewsWithIds.put(com.landetor.classical_music.R.id.song_bio_view, 45);
        sViewsWithIds.put(com.landetor.classical_music.R.id.total_song_duration, 46);
    }

    /**
     * The public entry point: mapBindings walks root once, fills a 47-slot array using the id
     * table above, and hands that array to the private constructor.
     */
    public FullscreenPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, so slot n here must be the view registered with value n in
        // sViewsWithIds; reordering either side puts a view in the wrong field or throws
        // ClassCastException. The 0 is the count of observable fields, which matches onFieldChange
        // tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.SeekBar) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.landetor.classical_music.ui.custom.SongBioView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before the binding stores itself on the root view, so a
        // later lookup of the binding from that view finds this instance.
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass updates the favourite buttons even
        // though isFavorite was never set. That pass reads null, which unboxes to false, leaving
        // add visible and remove invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced, because 0x8
                // already makes executeBindings refresh everything it binds. It also overwrites
                // the all-ones starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether or not executeBindings acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false, and a value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.landetor.classical_music.BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (com.landetor.classical_music.BR.isFavorite == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (com.landetor.classical_music.BR.viewModel == variableId) {
            setViewModel((com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // The value is only stored: no bit is set and no rebind is requested, so a new image URL
        // changes no view by itself.
        this.mImageUrl = ImageUrl;
    }
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Marks isFavorite as changed. The rebind request that follows runs executeBindings
            // later rather than touching the views here, so several quick calls can collapse into
            // one pass that uses the last value.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel ViewModel) {
        // Stored like imageUrl, with no effect on the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setter that runs after this sets a fresh
            // bit and requests another pass, so its change is not cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x2 | 0x8. After setIsFavorite(true) the flags are 0x2, and 0x2 & 0xa is nonzero.
        // The block therefore runs with isFavorite true: add becomes INVISIBLE and remove becomes
        // VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isFavorite ? View.INVISIBLE : View.VISIBLE (a null isFavorite unboxes to false)
            boolean isFavorite = safeUnbox(mIsFavorite);
            // INVISIBLE rather than GONE keeps each button's space in the layout, so swapping them
            // does not move neighbouring views. Exactly one of the pair is visible after each
            // pass.
            this.addToFavoritesBtn.setVisibility(isFavorite ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.removeToFavoritesBtn.setVisibility(isFavorite ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
