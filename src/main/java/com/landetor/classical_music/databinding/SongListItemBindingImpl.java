/*
 * Concrete binding for one song row that copies a SongItem's fields into the row's views. The
 * views land in a 5-slot array: the root, image, name and subtitle are found by their binding
 * tags, and the image card by its id. setSong stores the item, sets dirty bit 0x1, notifies
 * observers and schedules a rebind. executeBindings then snapshots and clears the flags. When bit
 * 0x1 or the full-rebind bit 0x4 is set, it pushes the name, author and image URL into the views.
 * setSongListItem stores its reference without marking anything dirty.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one song row: its image, name and author. Clicks on the row are set by SongsListAdapter.
 */
public class SongListItemBindingImpl extends SongListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is looked up by id. It takes slot 4, after the root in slot 0 and the
        // three tagged views in slots 1 to 3.
        sViewsWithIds.put(com.landetor.classical_music.R.id.song_image_cv, 4);
    }

    public SongListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SongListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed third because songImageCv is the third view parameter of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ringtoneItemWrapper.setTag(null);
        this.songImage.setTag(null);
        this.songName.setTag(null);
        this.songSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside the 0x5 mask in executeBindings, so
                // the first pass after construction writes all three views.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (com.landetor.classical_music.BR.song == variableId) {
            setSong((com.landetor.core.ui.model.classicalmusic.data.SongItem) variable);
        }
        else if (com.landetor.classical_music.BR.songListItem == variableId) {
            setSongListItem((com.landetor.classical_music.interfaces.ClassicalMusicInterfaces.SongListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable com.landetor.core.ui.model.classicalmusic.data.SongItem Song) {
        this.mSong = Song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.landetor.classical_music.BR.song);
        super.requestRebind();
    }
    public void setSongListItem(@Nullable com.landetor.classical_music.interfaces.ClassicalMusicInterfaces.SongListItem SongListItem) {
        this.mSongListItem = SongListItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setSong that arrives during this
            // pass sets 0x1 again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.core.ui.model.classicalmusic.data.SongItem song = mSong;
        java.lang.String songName = null;
        java.lang.String songAuthor = null;
        java.lang.String songImageUrl = null;

        // The mask 0x5 is the song bit 0x1 plus the full-rebind bit 0x4, and the songListItem bit
        // 0x2 is outside it. After only setSong the flags are 0x1, and 0x1 & 0x5 = 0x1, so the
        // views are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null song leaves all three values null, and they are still written to the
                // views below.
                if (song != null) {
                    // read song.name
                    songName = song.getName();
                    // read song.author
                    songAuthor = song.getAuthor();
                    // read song.image_url
                    songImageUrl = song.getImage_url();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingsKt.loadImage(this.songImage, songImageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.songName, songName);
            TextViewBindingAdapter.setText(this.songSubtitle, songAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): songListItem
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
