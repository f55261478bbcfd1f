/*
 * Fills the trio row from a CallScreenTrio and routes taps on the three preview images to the
 * click receiver. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock, reads each slot's item,
 * and writes images, text and card visibility. Bit 0x1 marks the trio, 0x2 the receiver and 0x4 a
 * full invalidation. Only 0x1 or 0x4 refresh the slot views, and only 0x4 sets the fixed label
 * text and the click listeners. Clicks pass through three listener wrappers with ids 1 to 3, which
 * call back into _internalCallbackOnClick to pick the slot.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.BR;
import com.landetor.animatedcallscreen.R;

import com.landetor.common.ui.bindings.TextViewBindingsKt;

public class CsTrioListItemBindingImpl extends CsTrioListItemBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to resolve for includes.
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views that have an id but no bound
        // expression; the three icon wrappers take indices 28 to 30, after the 0 to 27 used by the
        // root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_icons_wrapper_cs_1, 28);
        sViewsWithIds.put(R.id.call_icons_wrapper_cs_2, 29);
        sViewsWithIds.put(R.id.call_icons_wrapper_cs_3, 30);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * mboundView1, mboundView10 and mboundView19 are the card containers of slots 1, 2 and 3;
     * their visibility follows whether that slot's item is null.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView19;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Pending-change bits, read and written only inside synchronized(this); -1 marks everything
     * dirty until invalidateAll, at the end of the constructor, replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CsTrioListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 31 views by index, using sViewsWithIds
        // for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CsTrioListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index layout: 0 is the root wrapper, 1 to 9 slot 1, 10 to 18 slot 2, 19 to 27 slot 3 and
        // 28 to 30 the icon wrappers; within a slot the order is card, image, label, name, number,
        // framed image, frame, answer, decline, so slot 2's answer icon is 10 + 7 = 17.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (ImageView) bindings[9]
            , (ImageView) bindings[18]
            , (ImageView) bindings[27]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[25]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[24]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags by which mapBindings located these views, so the views carry no
        // leftover tag.
        this.answerPhoneCallBtnCs1.setTag(null);
        this.answerPhoneCallBtnCs2.setTag(null);
        this.answerPhoneCallBtnCs3.setTag(null);
        this.callFromLabelCs1.setTag(null);
        this.callFromLabelCs2.setTag(null);
        this.callFromLabelCs3.setTag(null);
        this.contactNameTxtCs1.setTag(null);
        this.contactNameTxtCs2.setTag(null);
        this.contactNameTxtCs3.setTag(null);
        this.declinePhoneCallBtnCs1.setTag(null);
        this.declinePhoneCallBtnCs2.setTag(null);
        this.declinePhoneCallBtnCs3.setTag(null);
        this.frameImgCs1.setTag(null);
        this.frameImgCs2.setTag(null);
        this.frameImgCs3.setTag(null);
        this.imageWithFrameCs1.setTag(null);
        this.imageWithFrameCs2.setTag(null);
        this.imageWithFrameCs3.setTag(null);
        this.imgCs1.setTag(null);
        this.imgCs2.setTag(null);
        this.imgCs3.setTag(null);
        this.incomingPhoneNumTxtCs1.setTag(null);
        this.incomingPhoneNumTxtCs2.setTag(null);
        this.incomingPhoneNumTxtCs3.setTag(null);
        this.itemWrapper.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        // Links this binding to the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which installs these listeners and the label text and hides
        // all three cards while no trio is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are dropped, which is enough because
                // executeBindings treats 0x4 as covering the trio through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; the binding pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the bits at the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.csTrio == variableId) {
            setCsTrio((com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCsTrio(@Nullable com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio CsTrio) {
        // The value is stored before the bit is set, so the pass that the rebind triggers reads
        // the new trio.
        this.mCsTrio = CsTrio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the csTrio property changed.
        notifyPropertyChanged(BR.csTrio);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new receiver redraws nothing; click
            // handlers pick it up from mViewModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, since the local field count is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter on another thread during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio csTrio = mCsTrio;
        com.landetor.core.ui.model.callscreen.CallScreenItem csTrioCs1 = null;
        com.landetor.core.ui.model.callscreen.CallScreenItem csTrioCs2 = null;
        com.landetor.core.ui.model.callscreen.CallScreenItem csTrioCs3 = null;
        boolean csTrioCs1NotNull = false;
        boolean csTrioCs2NotNull = false;
        boolean csTrioCs3NotNull = false;
        java.lang.String csTrioCs1GridImageThumbUrl = null;
        java.lang.String csTrioCs1AcceptIconUrl = null;
        java.lang.String csTrioCs1DeclineIconUrl = null;
        java.lang.String csTrioCs1PreviewName = null;
        java.lang.String csTrioCs1PriviewPhoneNum = null;
        java.lang.String csTrioCs1FrameIconUrl = null;
        java.lang.String csTrioCs1FramePreviewDrawableName = null;
        java.lang.String csTrioCs2GridImageThumbUrl = null;
        java.lang.String csTrioCs2AcceptIconUrl = null;
        java.lang.String csTrioCs2DeclineIconUrl = null;
        java.lang.String csTrioCs2PreviewName = null;
        java.lang.String csTrioCs2PriviewPhoneNum = null;
        java.lang.String csTrioCs2FrameIconUrl = null;
        java.lang.String csTrioCs2FramePreviewDrawableName = null;
        java.lang.String csTrioCs3GridImageThumbUrl = null;
        java.lang.String csTrioCs3AcceptIconUrl = null;
        java.lang.String csTrioCs3DeclineIconUrl = null;
        java.lang.String csTrioCs3PreviewName = null;
        java.lang.String csTrioCs3PriviewPhoneNum = null;
        java.lang.String csTrioCs3FrameIconUrl = null;
        java.lang.String csTrioCs3FramePreviewDrawableName = null;
        int csTrioCs1Visibility = 0;
        int csTrioCs2Visibility = 0;
        int csTrioCs3Visibility = 0;

        // 0x5 means the trio changed (0x1) or a full invalidation (0x4); after the constructor the
        // flags are 0x4, and 0x4 & 0x5 = 4 is nonzero, so the slots are bound even with a null
        // trio.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null trio all three items stay null, so every slot's values below stay
                // null and every card is hidden.
                if (csTrio != null) {
                    // read csTrio.cs3
                    csTrioCs3 = csTrio.getCs3();
                    // read csTrio.cs1
                    csTrioCs1 = csTrio.getCs1();
                    // read csTrio.cs2
                    csTrioCs2 = csTrio.getCs2();
                }

                // Each slot's strings stay null when its item is null, and those nulls reach the
                // image and text helpers as they are.
                if (csTrioCs3 != null) {
                    csTrioCs3GridImageThumbUrl = csTrioCs3.getGrid_image_thumb_url();
                    csTrioCs3AcceptIconUrl = csTrioCs3.getAccept_icon_url();
                    csTrioCs3DeclineIconUrl = csTrioCs3.getDecline_icon_url();
                    csTrioCs3PreviewName = csTrioCs3.getPreview_name();
                    csTrioCs3PriviewPhoneNum = csTrioCs3.getPriview_phone_num();
                    csTrioCs3FrameIconUrl = csTrioCs3.getFrame_icon_url();
                    csTrioCs3FramePreviewDrawableName = csTrioCs3.getFrame_preview_drawable_name();
                }

                csTrioCs3NotNull = (csTrioCs3) != (null);
                csTrioCs1NotNull = (csTrioCs1) != (null);
                csTrioCs2NotNull = (csTrioCs2) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(csTrioCs3NotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(csTrioCs1NotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(csTrioCs2NotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Slots are read independently, so a trio with only cs1 set fills slot 1 and
                // leaves slots 2 and 3 with nulls.
                if (csTrioCs1 != null) {
                    csTrioCs1PriviewPhoneNum = csTrioCs1.getPriview_phone_num();
                    csTrioCs1FramePreviewDrawableName = csTrioCs1.getFrame_preview_drawable_name();
                    csTrioCs1FrameIconUrl = csTrioCs1.getFrame_icon_url();
                    csTrioCs1GridImageThumbUrl = csTrioCs1.getGrid_image_thumb_url();
                    csTrioCs1PreviewName = csTrioCs1.getPreview_name();
                    csTrioCs1AcceptIconUrl = csTrioCs1.getAccept_icon_url();
                    csTrioCs1DeclineIconUrl = csTrioCs1.getDecline_icon_url();
                }

                if (csTrioCs2 != null) {
                    csTrioCs2FrameIconUrl = csTrioCs2.getFrame_icon_url();
                    csTrioCs2PreviewName = csTrioCs2.getPreview_name();
                    csTrioCs2PriviewPhoneNum = csTrioCs2.getPriview_phone_num();
                    csTrioCs2AcceptIconUrl = csTrioCs2.getAccept_icon_url();
                    csTrioCs2DeclineIconUrl = csTrioCs2.getDecline_icon_url();
                    csTrioCs2FramePreviewDrawableName = csTrioCs2.getFrame_preview_drawable_name();
                    csTrioCs2GridImageThumbUrl = csTrioCs2.getGrid_image_thumb_url();
                }

                // an empty slot stays in the layout but is hidden
                csTrioCs3Visibility = ((csTrioCs3NotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // Example: cs1 present and cs2 null gives VISIBLE for card 1 and INVISIBLE for
                // card 2.
                csTrioCs1Visibility = ((csTrioCs1NotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                csTrioCs2Visibility = ((csTrioCs2NotNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Same mask as the read block, so views are written only in passes where the values above
        // were computed.
        if ((dirtyFlags & 0x5L) != 0) {
            // Icons are loaded with only a view and a URL; the grid thumbnails below also pass a
            // placeholder drawable in the third argument.
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs1, csTrioCs1AcceptIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs2, csTrioCs2AcceptIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs3, csTrioCs3AcceptIconUrl, null, null, null);
            // Text goes through the shared helper rather than setText, with a null name when the
            // slot is empty.
            TextViewBindingsKt.setTextIntoTextViewSuspended(this.contactNameTxtCs1, csTrioCs1PreviewName);
            TextViewBindingsKt.setTextIntoTextViewSuspended(this.contactNameTxtCs2, csTrioCs2PreviewName);
            TextViewBindingsKt.setTextIntoTextViewSuspended(this.contactNameTxtCs3, csTrioCs3PreviewName);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs1, csTrioCs1DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs2, csTrioCs2DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs3, csTrioCs3DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs1, csTrioCs1FrameIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs2, csTrioCs2FrameIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs3, csTrioCs3FrameIconUrl, null, null, null);
            // This helper takes the drawable name first and the view second, the reverse of
            // loadImage.
            ImageViewBindingsKt.setDrawableByName(csTrioCs1FramePreviewDrawableName, this.imageWithFrameCs1);
            ImageViewBindingsKt.setDrawableByName(csTrioCs2FramePreviewDrawableName, this.imageWithFrameCs2);
            ImageViewBindingsKt.setDrawableByName(csTrioCs3FramePreviewDrawableName, this.imageWithFrameCs3);
            // Preview thumbnails pass category_animated_call_screen_placeholder as the extra
            // argument, unlike the icon loads.
            ImageViewBindingsKt.loadImage(this.imgCs1, csTrioCs1GridImageThumbUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
            ImageViewBindingsKt.loadImage(this.imgCs2, csTrioCs2GridImageThumbUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
            ImageViewBindingsKt.loadImage(this.imgCs3, csTrioCs3GridImageThumbUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
            TextViewBindingsKt.setTextIntoTextViewSuspended(this.incomingPhoneNumTxtCs1, csTrioCs1PriviewPhoneNum);
            TextViewBindingsKt.setTextIntoTextViewSuspended(this.incomingPhoneNumTxtCs2, csTrioCs2PriviewPhoneNum);
            TextViewBindingsKt.setTextIntoTextViewSuspended(this.incomingPhoneNumTxtCs3, csTrioCs3PriviewPhoneNum);
            // Visibility is applied after the content, using the per-slot values computed from the
            // null checks.
            this.mboundView1.setVisibility(csTrioCs1Visibility);
            this.mboundView10.setVisibility(csTrioCs2Visibility);
            this.mboundView19.setVisibility(csTrioCs3Visibility);
        }
        // The label text and listeners depend on no variable, so they are set only on a full
        // invalidation, normally once right after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.callFromLabelCs1.setText(R.string.call_from);
            this.callFromLabelCs2.setText(R.string.call_from);
            this.callFromLabelCs3.setText(R.string.call_from);
            // Only the preview images take clicks here; the answer and decline icons get no
            // listener in this class.
            this.imgCs1.setOnClickListener(mCallback13);
            this.imgCs2.setOnClickListener(mCallback14);
            this.imgCs3.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the wrapper's fixed id: tapping imgCs2 goes through mCallback14 with id 2
        // and sends getCs2(); any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio csTrio = mCsTrio;
                com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem viewModel = mViewModel;
                // Both values are read when the tap happens; if either is null the tap is ignored,
                // but a null slot item is still passed on as it is.
                if (viewModel != null && csTrio != null) {
                    viewModel.callScreenClickToSinglePage(csTrio.getCs1());
                }
                break;
            }
            case 2: {
                com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio csTrio = mCsTrio;
                com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem viewModel = mViewModel;
                if (viewModel != null && csTrio != null) {
                    // Slot 2's item is read from the trio when the tap happens, not from the
                    // values of the last binding pass.
                    viewModel.callScreenClickToSinglePage(csTrio.getCs2());
                }
                break;
            }
            case 3: {
                com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio csTrio = mCsTrio;
                com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem viewModel = mViewModel;
                if (viewModel != null && csTrio != null) {
                    // Slot 3 follows the same rule, and the break ends the handler after a single
                    // call.
                    viewModel.callScreenClickToSinglePage(csTrio.getCs3());
                }
                break;
            }
        }
    }
}
