/*
 * Implements the command bar binding: it wires the four buttons to click callbacks and shows one
 * of the two favorite buttons depending on the favorite flag. Each setter stores its variable,
 * marks a dirty bit and requests a rebind. executeBindings later reads and clears those bits under
 * a lock and updates only the views whose inputs changed. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 4. They are forwarded to the current
 * fragment or view model, whichever is set at click time.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.generated.callback.OnClickListener;
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CallScreenImagePagerCommandsBindingImpl extends CallScreenImagePagerCommandsBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 for isFavorite, 2 for fragment, 4 for viewModel, 8 for a full invalidation;
     * every read and write of this field is done inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // No included layouts; only the two progress bars are registered by id, into binding slots
        // 5 and 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.progressBarSetCallScreen, 5);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.progressBarSetAsContact, 6);
    }

    public CallScreenImagePagerCommandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, index 0 being the root layout, which the private
        // constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, CallScreenImagePagerCommandsBindingImpl.sIncludes,
                CallScreenImagePagerCommandsBindingImpl.sViewsWithIds));
    }

    private CallScreenImagePagerCommandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the call-screen button, contact button, empty-favorite and
        // full-favorite buttons; slot 6 is passed first because the superclass takes the contact
        // progress bar before the call-screen one.
        super(bindingComponent, root, 0, (ProgressBar) bindings[6], (ProgressBar) bindings[5], (FloatingActionButton) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4]);

        // The flags start as all bits set, and invalidateAll at the end of the constructor narrows
        // them to the full-invalidation bit and requests the first bind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setAsCallScreenBtn.setTag(null);
        this.setAsContactBtn.setTag(null);
        this.updateFavoriteEmpty.setTag(null);
        this.updateFavoriteFull.setTag(null);
        super.setRootTag(root);
        // The number given to each callback is the source id _internalCallbackOnClick switches on;
        // 1 and 2 go to the fragment, 3 and 4 to the view model.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SingleFragmentCallScreenViewModel viewModel;
        // A click is ignored when the fragment or view model it needs is still null; both favorite
        // buttons call the same changeFavoritesState.
        switch(sourceId) {
            case 1: {
                SingleFragmentCallScreen fragment = this.mFragment;
                if(fragment == null) {
                    break;
                }

                fragment.setAsCallScreenClick(false);
                break;
            }
            case 2: {
                SingleFragmentCallScreen fragment1 = this.mFragment;
                if(fragment1 == null) {
                    break;
                }

                fragment1.setAsContactCallScreenClick(false);
                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                if(viewModel == null) {
                    break;
                }

                viewModel.changeFavoritesState();
                break;
            }
            case 4: {
                viewModel = this.mViewModel;
                if(viewModel == null) {
                    break;
                }

                viewModel.changeFavoritesState();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int fullVisibility;
        int emptyVisibility;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter running during
            // this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean isFavorite = this.mIsFavorite;
        // Mask 9 selects the isFavorite bit and the full-invalidation bit. For example, after
        // setIsFavorite(true) the full button becomes VISIBLE (0) and the empty one GONE (8). A
        // null flag unboxes to false and shows the empty button instead.
        long isFavoriteDirty = dirtyFlags & 9;
        if(isFavoriteDirty == 0) {
            emptyVisibility = 0;
            fullVisibility = 0;
        }
        else {
            boolean favorites = ViewDataBinding.safeUnbox(isFavorite);
            if(isFavoriteDirty != 0) {
                dirtyFlags |= favorites ? 160 : 80;
            }

            fullVisibility = favorites ? 0 : 8;
            emptyVisibility = favorites ? 8 : 0;
        }

        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor, since no other path sets bit 8.
        if((dirtyFlags & 8) != 0) {
            this.setAsCallScreenBtn.setOnClickListener(this.mCallback1);
            this.setAsContactBtn.setOnClickListener(this.mCallback2);
            this.updateFavoriteEmpty.setOnClickListener(this.mCallback3);
            this.updateFavoriteFull.setOnClickListener(this.mCallback4);
        }

        if((dirtyFlags & 9) != 0) {
            this.updateFavoriteEmpty.setVisibility(emptyVisibility);
            this.updateFavoriteFull.setVisibility(fullVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not OR-ed, so only the full-invalidation bit is left before
            // the rebind request.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setFragment(@Nullable SingleFragmentCallScreen fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        // Notifies observers with this variable's property id, the same id setVariable matches for
        // isFavorite.
        this.notifyPropertyChanged(8126472);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; returns false for an id this layout does
        // not declare, leaving all state unchanged.
        if(8126472 == variableId) {
            this.setIsFavorite(((Boolean)variable));
        }
        else if(1 == variableId) {
            this.setFragment(((SingleFragmentCallScreen)variable));
        }
        else if(8126478 == variableId) {
            this.setViewModel(((SingleFragmentCallScreenViewModel)variable));
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleFragmentCallScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(8126478);
        super.requestRebind();
    }
}
