/*
 * Concrete binding for the song bio card that gathers its views into a 14-slot array and does
 * nothing else. The root is slot 0, and the thirteen other views sit in slots 1 to 13, located by
 * id through the static sViewsWithIds table. The layout has no variables or expressions, so
 * setVariable rejects every id, onFieldChange never reports a change and executeBindings only
 * clears the dirty flag. The flag therefore serves hasPendingBindings alone: invalidateAll sets it
 * and the next binding pass clears it.
 */
package com.landetor.classical_music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The song bio card has no bound expressions: every view is only looked up by id.
 */
public class SongBioViewBindingImpl extends SongBioViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot that the private constructor casts and passes on, so an
        // id and its slot must stay paired. For example, bio_content_tv goes to slot 2, which
        // becomes bioContentTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.bio_card_wrap, 1);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bio_content_tv, 2);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bio_content_wrapper, 3);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bio_error_wrapper, 4);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bio_label_tv, 5);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bio_loading_wrapper, 6);
        sViewsWithIds.put(com.landetor.classical_music.R.id.download_bio_data_progress, 7);
        sViewsWithIds.put(com.landetor.classical_music.R.id.error_loading_bio_feed_tv, 8);
        sViewsWithIds.put(com.landetor.classical_music.R.id.retry_loading_feed_btn, 9);
        sViewsWithIds.put(com.landetor.classical_music.R.id.song_bio_content, 10);
        sViewsWithIds.put(com.landetor.classical_music.R.id.wikipedia_icon, 11);
        sViewsWithIds.put(com.landetor.classical_music.R.id.wikipedia_link, 12);
        sViewsWithIds.put(com.landetor.classical_music.R.id.wikipedia_wrap, 13);
    }

    public SongBioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are one root plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SongBioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Only the root carries a binding tag to clear, because the other views were matched by
        // id.
        this.songBioRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to recompute. Any non-zero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is refused and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
