/*
 * Binds the bottom player bar: it loads the song artwork from an image url and routes taps on the
 * play, pause and next controls to a PlayerBottomViewModel. The constructor maps 13 view slots,
 * creates three click listeners that call back into this class with source ids 1 to 3, and
 * schedules a full first pass. executeBindings reloads the image when the url changes or a full
 * refresh is pending, and attaches the listeners only on a full refresh. The listeners read
 * mViewModel at click time, so a new view model needs no rebinding of them.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classical_music.generated.callback.OnClickListener;

public class PlayerViewBottomBindingImpl extends PlayerViewBottomBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 12 are views that are only needed as fields. Slots 0 to 4 are the root, the
        // artwork image and the three controls that the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.mpArtworkWrap, 5);
        sViewsWithIds.put(com.landetor.classical_music.R.id.mpSongInfo, 6);
        sViewsWithIds.put(com.landetor.classical_music.R.id.song_name, 7);
        sViewsWithIds.put(com.landetor.classical_music.R.id.song_album, 8);
        sViewsWithIds.put(com.landetor.classical_music.R.id.mpControlsWrap, 9);
        sViewsWithIds.put(com.landetor.classical_music.R.id.mpPlayPauseWrap, 10);
        sViewsWithIds.put(com.landetor.classical_music.R.id.progress_bar_loading, 11);
        sViewsWithIds.put(com.landetor.classical_music.R.id.progressBar, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PlayerViewBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlayerViewBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.bottomPlayerWrapper.setTag(null);
        this.nextBtn.setTag(null);
        this.pauseBtn.setTag(null);
        this.playBtn.setTag(null);
        this.songImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x5 and 0x4), so the image and
                // all three listeners are set on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, the image url and the view model, and their ids match those
        // that notifyPropertyChanged reports in the setters.
        if (8060930 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (8060936 == variableId) {
            setViewModel((com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060930);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 schedules a pass, but the new model is used only when a click reads
            // mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // For example, setImageUrl sets 0x1, and 0x1 & 0x5 is nonzero, so only the image reloads.
        // 0x1 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // The url may be null and is passed along with a placeholder drawable id.
            ImageViewBindingsKt.loadImage(this.songImage, imageUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Next uses source id 3, pause uses 2 and play uses 1, matching the cases below.
            this.nextBtn.setOnClickListener(mCallback6);
            this.pauseBtn.setOnClickListener(mCallback5);
            this.playBtn.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so a concurrent setViewModel cannot
        // change it between the null check and the call. With no view model, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.play();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.pause();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
