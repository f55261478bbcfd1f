/*
 * Fills the pager item views from a CallScreenItem using a dirty-bit scheme. Setters and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose inputs are marked.
 * Bit 0x1 means the item changed, and bit 0x2 means everything must be redrawn, including the
 * fixed call_from label.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.animatedcallscreen.R;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CallscreenPagerItemBindingImpl extends CallscreenPagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no expression of their own, mapped to slots 9 to 12
        // of the bindings array. Slots 0 to 8 hold the views that carry expressions, which are
        // found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageItem, 9);
        sViewsWithIds.put(R.id.playerView, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.callIconsWrapper, 12);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;
    public CallscreenPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views, one for each slot index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallscreenPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange never has anything to handle. Each
        // cast picks its view by the slot index the layout assigns to it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Clears the tags that were used to locate the bound views; setRootTag then makes the
        // root's tag point back to this binding.
        this.answerPhoneCallBtn.setTag(null);
        this.callFromLabel.setTag(null);
        this.contactNameTxt.setTag(null);
        this.declinePhoneCallBtn.setTag(null);
        this.frameImg.setTag(null);
        this.imageView.setTag(null);
        this.incomingPhoneNumTxt.setTag(null);
        this.itemWrapper.setTag(null);
        this.placeHolderIMG.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so that the first pass writes every view, including the
        // static label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so a pending item bit is dropped. No update is lost,
                // because 0x2 alone passes both masks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callScreenItem variable belongs to this layout. Any other id returns false so
        // the caller knows the value was not applied, and a value of another type fails the cast.
        if (BR.callScreenItem == variableId) {
            setCallScreenItem((CallScreenItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallScreenItem(@Nullable CallScreenItem CallScreenItem) {
        // The field is written before the bit is set, so any rebind the bit triggers sees the new
        // item.
        this.mCallScreenItem = CallScreenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callScreenItem);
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
            // Takes a snapshot and clears it under the lock. A setter running at the same time
            // either lands first and is consumed here, or lands after and leaves a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String acceptIconUrl = null;
        java.lang.String previewName = null;
        java.lang.String declineIconUrl = null;
        java.lang.String frameIconUrl = null;
        java.lang.String viewpagerThumbUrl = null;
        com.landetor.core.ui.model.callscreen.CallScreenItem callScreenItem = mCallScreenItem;
        java.lang.String priviewPhoneNum = null;
        java.lang.String framePreviewDrawableName = null;

        // The 0x3 mask means the item changed or a full refresh is due. For example, after
        // construction followed by one setCallScreenItem the flags are 0x3, so this block and the
        // label block both run. A later setCallScreenItem leaves only 0x1, which updates the item
        // views and skips the label.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the text views get null text and
                // each image loader gets a null source. Of these views, only imageView is given a
                // placeholder drawable.
                if (callScreenItem != null) {
                    // read callScreenItem.accept_icon_url
                    acceptIconUrl = callScreenItem.getAccept_icon_url();
                    // read callScreenItem.preview_name
                    previewName = callScreenItem.getPreview_name();
                    // read callScreenItem.decline_icon_url
                    declineIconUrl = callScreenItem.getDecline_icon_url();
                    // read callScreenItem.frame_icon_url
                    frameIconUrl = callScreenItem.getFrame_icon_url();
                    // read callScreenItem.viewpager_thumb_url
                    viewpagerThumbUrl = callScreenItem.getViewpager_thumb_url();
                    // read callScreenItem.priview_phone_num
                    priviewPhoneNum = callScreenItem.getPriview_phone_num();
                    // read callScreenItem.frame_preview_drawable_name
                    framePreviewDrawableName = callScreenItem.getFrame_preview_drawable_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtn, acceptIconUrl, null, null, null);
            TextViewBindingAdapter.setText(this.contactNameTxt, previewName);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtn, declineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImg, frameIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.imageView, viewpagerThumbUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxt, priviewPhoneNum);
            ImageViewBindingsKt.setDrawableByName(framePreviewDrawableName, this.placeHolderIMG);
        }
        // The label is a string resource that never depends on the item, so it is set only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.callFromLabel.setText(R.string.call_from);
        }
    }
}
