/*
 * Concrete binding for the fullscreen interstitial layout. A static table maps thirteen view ids
 * to slots in a 14-entry array, and mapBindings fills that array from the inflated tree. The
 * private constructor then hands each slot to the parent's view fields. The layout has no
 * variables or observable fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.landetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.AppResources;

public class NativeFullscreenInterstitialOldBindingImpl extends NativeFullscreenInterstitialOldBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, which the constructor assigns to mainViewWrapper. The
        // ids therefore take slots 1 to 13, and the array holds 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.native_unified_ad_wrap, 1);
        sViewsWithIds.put(AppResources.id.ad_content_wrap, 2);
        sViewsWithIds.put(AppResources.id.adImageWrapper, 3);
        sViewsWithIds.put(AppResources.id.media_view, 4);
        sViewsWithIds.put(AppResources.id.contentTextWrapper, 5);
        sViewsWithIds.put(AppResources.id.contentTextWrapCenter, 6);
        sViewsWithIds.put(AppResources.id.appinstall_headline, 7);
        sViewsWithIds.put(AppResources.id.ad_body, 8);
        sViewsWithIds.put(AppResources.id.appinstall_app_icon, 9);
        sViewsWithIds.put(AppResources.id.appinstall_call_to_action, 10);
        sViewsWithIds.put(AppResources.id.tap_to_continue_label, 11);
        sViewsWithIds.put(AppResources.id.ad_label, 12);
        sViewsWithIds.put(AppResources.id.ad_label_txt, 13);
    }

    public NativeFullscreenInterstitialOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NativeFullscreenInterstitialOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor order differs from slot order, so each slot is cast and passed
        // by position: for example, slot 8 becomes adBody and slot 1 becomes the NativeAdView. If
        // a view in the layout has a different type, these casts throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[4]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // setTag(null) clears the tag the binding layer put on the root during inflation.
        // setRootTag then attaches this binding to the root, so a later bind on the same view
        // finds it.
        this.mainViewWrapper.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout declares no variables; setting it means
                // rebind everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
