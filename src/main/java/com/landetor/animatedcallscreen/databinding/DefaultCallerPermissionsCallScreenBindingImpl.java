/*
 * Concrete binding for the default-caller permissions screen. The constructor locates the views,
 * clears their lookup tags, registers the binding on the root, creates one click listener and
 * calls invalidateAll. The first executeBindings pass then sets fixed string resources on five
 * views and attaches the listener to the allow button. A click goes to _internalCallbackOnClick,
 * which reads the current activity, fragment and view model and passes the first two to the view
 * model. A long bitmask guarded by synchronized(this) records pending work: setters and
 * invalidateAll write it, and executeBindings reads and clears it.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;

public class DefaultCallerPermissionsCallScreenBindingImpl extends DefaultCallerPermissionsCallScreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps view ids to slots 6 to 12 of the
        // bindings array; slots 0 to 5 (the root, four TextViews and the allow button) are the
        // views the bindings act on.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.permissions_title, 8);
        sViewsWithIds.put(R.id.permissions_wrapper, 9);
        sViewsWithIds.put(R.id.permission_calldetection_wrap, 10);
        sViewsWithIds.put(R.id.permission_calldetection_icon, 11);
        sViewsWithIds.put(R.id.calldetection_permission_allowed_rl, 12);
    }
    /**
     * One shared listener with callback id 1, created in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public DefaultCallerPermissionsCallScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DefaultCallerPermissionsCallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these six views.
        this.calldetectionPermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.permissionCalldetectionSubtitle.setTag(null);
        this.permissionCalldetectionTitle.setTag(null);
        this.permissionsSubtittle.setTag(null);
        this.permissionsTittle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when the first executeBindings
        // attaches it.
        mCallback25 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits (including the initial
                // all-ones value) with only the 0x8 bit that executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll call and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id to the typed setter. An id this layout does not declare returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen) variable);
        }
        else if (8126464 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1. executeBindings never reads bits 0x1, 0x2 or 0x4, so no view changes;
            // the new value is only read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126464);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the constructor passes 0 as the
        // local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x8 updates views. For example, after setViewModel alone the flags are 0x4 and
        // this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.calldetectionPermissionAllowBtnRl.setOnClickListener(mCallback25);
            this.calldetectionPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.permissionCalldetectionSubtitle.setText(R.string.permission_calldetection_subtitle);
            this.permissionCalldetectionTitle.setText(R.string.permission_calldetection_title);
            this.permissionsSubtittle.setText(R.string.permission_calldetection_note);
            this.permissionsTittle.setText(R.string.permissions_title);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen fragment = mFragment;
        android.app.Activity activity = mActivity;
        com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click a no-op, while a null activity or fragment is passed
        // through unchecked. sourceId is not read because this binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.AllowCallDetectionPermissionClicked(activity, fragment);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
