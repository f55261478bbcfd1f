/*
 * Binds the permissions screen layout to a fragment, an activity and a PermissionsViewModel.
 * Construction maps the layout's views into a 27-slot array and hands them to the base class. The
 * first binding pass sets fixed string resources and attaches three click listeners. Clicks come
 * back through _internalCallbackOnClick, which forwards them to the view model. The three setters
 * only store their value and raise a dirty bit that executeBindings never tests, so a new
 * fragment, activity or view model changes nothing on screen. Those fields matter only when a
 * click reads them.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPermissionsBindingImpl extends FragmentPermissionsBinding implements com.landetor.classical_music.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id are placed in slots 14 to 26 of the bindings
     * array. Together with the unlisted lower slots 0 to 13, this gives the 27 entries that the
     * public constructor asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView20, 14);
        sViewsWithIds.put(com.landetor.classical_music.R.id.cl_permissions_allow_contacts, 15);
        sViewsWithIds.put(com.landetor.classical_music.R.id.permission_subtitle_contacts, 16);
        sViewsWithIds.put(com.landetor.classical_music.R.id.iv_permission_contacts, 17);
        sViewsWithIds.put(com.landetor.classical_music.R.id.permission_contants_title, 18);
        sViewsWithIds.put(com.landetor.classical_music.R.id.contactPermissionALlowBtnRl, 19);
        sViewsWithIds.put(com.landetor.classical_music.R.id.storagePermissionAllowCl, 20);
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView16, 21);
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView17, 22);
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView89, 23);
        sViewsWithIds.put(com.landetor.classical_music.R.id.storagePermissionALlowBtnRl, 24);
        sViewsWithIds.put(com.landetor.classical_music.R.id.permission_subtitle_storage, 25);
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView67, 26);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for the contacts allow button; its source id 3 routes clicks to
     * AllowContactsPermissionClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for the settings allow button; its source id 1 routes clicks to
     * AllowWriteSettingsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and returns the 27-slot array. The private constructor then
     * casts each slot to its view type.
     */
    public FragmentPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's position must match the base constructor's parameter order and each slot
        // must hold that type. A mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tag of each view that executeBindings later writes to, leaving these views
        // untagged after binding.
        this.contactPermissionAllowBtnRl.setTag(null);
        this.contactTapAllowTxt.setTag(null);
        this.exStoragePermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.permissionContantsTitle.setTag(null);
        this.permissionExStorageTitle.setTag(null);
        this.permissionSettingsSubtitle.setTag(null);
        this.permissionSettingsTitle.setTag(null);
        this.permissionSubtitleContacts.setTag(null);
        this.permissionSubtitleStorage.setTag(null);
        this.permissionsSubtittle.setTag(null);
        this.permissionsTittle.setTag(null);
        this.settingsPermissionAllowBtnRl.setTag(null);
        this.storageTapAllowTxt.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.landetor.classical_music.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id (2 for storage, 3 for contacts, 1 for settings) that
        // _internalCallbackOnClick switches on. The listeners are built before invalidateAll so
        // the first binding pass attaches non-null listeners.
        mCallback3 = new com.landetor.classical_music.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.landetor.classical_music.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which is when texts and listeners are first
        // applied.
        invalidateAll();
    }

    /**
     * Overwrites the whole mask with 0x8, the only bit executeBindings tests, then requests a
     * rebind. This clears any pending 0x1, 0x2 or 0x4 bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, including the setter bits that executeBindings ignores. So a setter
     * call alone makes this true until the next pass clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 1 goes to fragment, 8060928 to activity and 8060936 to
     * view model. Any other id returns false and stores nothing. A value of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.landetor.classical_music.ui.fragment.PermissionsFragmentCM) variable);
        }
        else if (8060928 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (8060936 == variableId) {
            setViewModel((com.landetor.classical_music.ui.viewmodel.PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and raises bit 0x1, which executeBindings does not test. The new
     * fragment is used only by the next click, when _internalCallbackOnClick reads mFragment.
     */
    @Override
    public void setFragment(@Nullable com.landetor.classical_music.ui.fragment.PermissionsFragmentCM Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the activity and raises bit 0x2; it takes effect only when the next click reads
     * mActivity.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060928);
        super.requestRebind();
    }
    /**
     * Stores the view model and raises bit 0x4; clicks go to the new model from then on, and a
     * null model makes clicks do nothing.
     */
    @Override
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.PermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    /**
     * This binding registers no observable fields, so every change notification returns false and
     * never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setter called during the pass raises its bit
     * for the next pass instead of being lost. For example, after construction the mask is 0x8 and
     * everything is applied. After only setViewModel the mask is 0x4, 0x4 & 0x8 is 0, and nothing
     * is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The contacts button gets mCallback3, the storage button mCallback2 and the settings
            // button mCallback1; each also gets the same allow text.
            this.contactPermissionAllowBtnRl.setOnClickListener(mCallback3);
            this.contactPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.contactTapAllowTxt.setText(R.string.permission_tap_to_allow);
            this.exStoragePermissionAllowBtnRl.setOnClickListener(mCallback2);
            this.exStoragePermissionAllowBtnRl.setText(R.string.permission_allow);
            this.permissionContantsTitle.setText(R.string.permission_contacts_title);
            this.permissionExStorageTitle.setText(R.string.permission_storage_title);
            this.permissionSettingsSubtitle.setText(R.string.permission_settings_subtitle);
            this.permissionSettingsTitle.setText(R.string.permission_settings_title);
            this.permissionSubtitleContacts.setText(R.string.permission_contacts_subtitle);
            this.permissionSubtitleStorage.setText(R.string.permission_storage_subtitle);
            this.permissionsSubtittle.setText(R.string.permissions_subtitle);
            this.permissionsTittle.setText(R.string.permissions_title);
            this.settingsPermissionAllowBtnRl.setOnClickListener(mCallback1);
            this.settingsPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.storageTapAllowTxt.setText(R.string.permission_allow_all);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the latest setter values are used. A null activity
        // or fragment is passed through unchecked, but a null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // activity
                android.app.Activity activity = mActivity;
                // fragment
                com.landetor.classical_music.ui.fragment.PermissionsFragmentCM fragment = mFragment;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.classical_music.ui.viewmodel.PermissionsViewModel viewModel = mViewModel;



                // This null check guards only the view model; the same guard is repeated in cases
                // 2 and 3.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.AllowWriteSettingsClicked(activity, fragment);
                }
                break;
            }
            case 2: {
                // activity
                android.app.Activity activity = mActivity;
                // fragment
                com.landetor.classical_music.ui.fragment.PermissionsFragmentCM fragment = mFragment;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.classical_music.ui.viewmodel.PermissionsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The storage allow button (source id 2) reaches this call.
                    viewModel.AllowStoragePermissionClicked(activity, fragment);
                }
                break;
            }
            case 3: {
                // activity
                android.app.Activity activity = mActivity;
                // fragment
                com.landetor.classical_music.ui.fragment.PermissionsFragmentCM fragment = mFragment;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.classical_music.ui.viewmodel.PermissionsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The contacts allow button (source id 3) reaches this call.
                    viewModel.AllowContactsPermissionClicked(activity, fragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
