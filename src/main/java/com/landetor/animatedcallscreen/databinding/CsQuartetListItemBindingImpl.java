/*
 * Binds one list row that shows up to four call-screen previews from a CallScreenQuartet, and
 * sends taps on each preview image to a list-item view model. The setters store their variable,
 * set a dirty bit and ask for a rebind. executeBindings later takes those bits, reads the
 * quartet's four items and writes text, images and card visibility to the views. Bit 0x1 tracks
 * the quartet, 0x2 the view model and 0x4 a full invalidation; only 0x1 and 0x4 change what
 * executeBindings writes. The view model is read only when a tap arrives, in
 * _internalCallbackOnClick.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

/**
 * Implements the click Listener so that the four OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick, each with its own source id.
 */
public class CsQuartetListItemBindingImpl extends CsQuartetListItemBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ConstraintLayouts carry no binding expressions, so mapBindings finds them by
        // resource id and puts them in slots 37 to 40 of the bindings array. The other views are
        // found through their tags and fill slots 0 to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout1, 37);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout2, 38);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout3, 39);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout4, 40);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Each preview takes nine consecutive slots: its card, then image, label, name, number, framed
     * image, frame, accept and decline. Preview 1 uses slots 1 to 9 and preview 2 uses 10 to 18,
     * so the cards sit at 1, 10, 19 and 28.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView19;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView28;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public CsQuartetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 41 slots. Slot 0 is the root
        // ConstraintLayout passed on as itemWrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private CsQuartetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. If two views of
        // the same type were swapped here, they would bind to the wrong widgets without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings found these views through their tags. Once each view is held in a field, its
        // tag is reset to null.
        this.answerPhoneCallBtnCs1.setTag(null);
        this.answerPhoneCallBtnCs2.setTag(null);
        this.answerPhoneCallBtnCs3.setTag(null);
        this.answerPhoneCallBtnCs4.setTag(null);
        this.callFromLabelCs1.setTag(null);
        this.callFromLabelCs2.setTag(null);
        this.callFromLabelCs3.setTag(null);
        this.callFromLabelCs4.setTag(null);
        this.contactNameTxtCs1.setTag(null);
        this.contactNameTxtCs2.setTag(null);
        this.contactNameTxtCs3.setTag(null);
        this.contactNameTxtCs4.setTag(null);
        this.declinePhoneCallBtnCs1.setTag(null);
        this.declinePhoneCallBtnCs2.setTag(null);
        this.declinePhoneCallBtnCs3.setTag(null);
        this.declinePhoneCallBtnCs4.setTag(null);
        this.frameImgCs1.setTag(null);
        this.frameImgCs2.setTag(null);
        this.frameImgCs3.setTag(null);
        this.frameImgCs4.setTag(null);
        this.imageWithFrameCs1.setTag(null);
        this.imageWithFrameCs2.setTag(null);
        this.imageWithFrameCs3.setTag(null);
        this.imageWithFrameCs4.setTag(null);
        this.imgCs1.setTag(null);
        this.imgCs2.setTag(null);
        this.imgCs3.setTag(null);
        this.imgCs4.setTag(null);
        this.incomingPhoneNumTxtCs1.setTag(null);
        this.incomingPhoneNumTxtCs2.setTag(null);
        this.incomingPhoneNumTxtCs3.setTag(null);
        this.incomingPhoneNumTxtCs4.setTag(null);
        this.itemWrapper.setTag(null);
        // The superclass constructor does not receive the four cards, so they are kept in private
        // fields here and read from slots 1, 10, 19 and 28.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView28 = (androidx.cardview.widget.CardView) bindings[28];
        this.mboundView28.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id from 1 to 4, and _internalCallbackOnClick maps that id
        // to cs1 through cs4. The field names do not follow the ids (mCallback21 has id 1,
        // mCallback23 has id 3); only the id decides which item a tap reaches.
        mCallback24 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first binding pass can attach them. Sets 0x4, so
        // that pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR. It replaces any pending bits, but 0x4
                // alone passes both the 0x5 and 0x4 checks in executeBindings, so nothing is
                // skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true when only the view-model bit 0x2 is pending, even though
            // executeBindings then writes nothing to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8126467: csQuartet, 8126478: viewModel
        if (8126467 == variableId) {
            setCsQuartet((com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCsQuartet(@Nullable com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet CsQuartet) {
        // The field is stored before the dirty bit is set. requestRebind schedules executeBindings
        // instead of running it now, so several setter calls in a row lead to one binding pass.
        this.mCsQuartet = CsQuartet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126467);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem ViewModel) {
        // Sets bit 0x2, but executeBindings never reads mViewModel. A new view model takes effect
        // at the next tap, because the click handler reads the field at that moment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change made inside an existing quartet therefore
        // shows only after setCsQuartet or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets bits for the next pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The quartet is read once into a local, so a setter called mid-pass cannot mix two
        // quartets in one binding.
        com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet csQuartet = mCsQuartet;

        // These null and 0 defaults are written to views only when 0x5 is set. The same mask
        // guards the code that fills them.
        java.lang.String csQuartetCs1FramePreviewDrawableName = null;
        java.lang.String csQuartetCs1PreviewName = null;
        java.lang.String csQuartetCs1GridImageThumbUrl = null;
        java.lang.String csQuartetCs1DeclineIconUrl = null;
        java.lang.String csQuartetCs1AcceptIconUrl = null;
        java.lang.String csQuartetCs1PreviewPhoneNum = null;
        java.lang.String csQuartetCs1FrameIconUrl = null;
        java.lang.String csQuartetCs2FramePreviewDrawableName = null;
        java.lang.String csQuartetCs2PreviewName = null;
        java.lang.String csQuartetCs2GridImageThumbUrl = null;
        java.lang.String csQuartetCs2DeclineIconUrl = null;
        java.lang.String csQuartetCs2AcceptIconUrl = null;
        java.lang.String csQuartetCs2PreviewPhoneNum = null;
        java.lang.String csQuartetCs2FrameIconUrl = null;
        java.lang.String csQuartetCs3FramePreviewDrawableName = null;
        java.lang.String csQuartetCs3PreviewName = null;
        java.lang.String csQuartetCs3GridImageThumbUrl = null;
        java.lang.String csQuartetCs3DeclineIconUrl = null;
        java.lang.String csQuartetCs3AcceptIconUrl = null;
        java.lang.String csQuartetCs3PreviewPhoneNum = null;
        java.lang.String csQuartetCs3FrameIconUrl = null;
        java.lang.String csQuartetCs4FramePreviewDrawableName = null;
        java.lang.String csQuartetCs4PreviewName = null;
        java.lang.String csQuartetCs4GridImageThumbUrl = null;
        java.lang.String csQuartetCs4DeclineIconUrl = null;
        java.lang.String csQuartetCs4AcceptIconUrl = null;
        java.lang.String csQuartetCs4PreviewPhoneNum = null;
        java.lang.String csQuartetCs4FrameIconUrl = null;
        int csQuartetCs1Visibility = 0;
        int csQuartetCs2Visibility = 0;
        int csQuartetCs3Visibility = 0;
        int csQuartetCs4Visibility = 0;

        // 0x5 covers the quartet bit 0x1 and the full-invalidation bit 0x4. A view-model change
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                CallScreenItem CsQuartetCs3 = null;
                CallScreenItem CsQuartetCs4 = null;
                CallScreenItem CsQuartetCs1 = null;
                CallScreenItem CsQuartetCs2 = null;

                // A null quartet leaves all four items null. Every text and image URL below then
                // stays null, and all four cards get visibility 4.
                if (csQuartet != null) {
                    // read csQuartet.cs3
                    CsQuartetCs3 = csQuartet.getCs3();
                    // read csQuartet.cs4
                    CsQuartetCs4 = csQuartet.getCs4();
                    // read csQuartet.cs1
                    CsQuartetCs1 = csQuartet.getCs1();
                    // read csQuartet.cs2
                    CsQuartetCs2 = csQuartet.getCs2();
                }


                // A missing item keeps all seven of its strings null, and those nulls are passed
                // to the views below.
                if (CsQuartetCs3 != null) {
                    csQuartetCs3FramePreviewDrawableName = CsQuartetCs3.getFrame_preview_drawable_name();
                    csQuartetCs3PreviewName = CsQuartetCs3.getPreview_name();
                    csQuartetCs3GridImageThumbUrl = CsQuartetCs3.getGrid_image_thumb_url();
                    csQuartetCs3DeclineIconUrl = CsQuartetCs3.getDecline_icon_url();
                    csQuartetCs3AcceptIconUrl = CsQuartetCs3.getAccept_icon_url();
                    csQuartetCs3PreviewPhoneNum = CsQuartetCs3.getPriview_phone_num();
                    csQuartetCs3FrameIconUrl = CsQuartetCs3.getFrame_icon_url();
                }


                // read csQuartet.cs3 != null
                boolean boolean$CallScreenQuadCs3 = (CsQuartetCs3) != (null);
                // read csQuartet.cs4 != null
                boolean boolean$CallScreenQuadCs4 = (CsQuartetCs4) != (null);
                // read csQuartet.cs1 != null
                boolean boolean$CallScreenQuadCs1 = (CsQuartetCs1) != (null);
                // read csQuartet.cs2 != null
                boolean boolean$CallScreenQuadCs2 = (CsQuartetCs2) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolean$CallScreenQuadCs3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolean$CallScreenQuadCs4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolean$CallScreenQuadCs1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolean$CallScreenQuadCs2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                if (CsQuartetCs4 != null) {
                    csQuartetCs4GridImageThumbUrl = CsQuartetCs4.getGrid_image_thumb_url();
                    csQuartetCs4PreviewPhoneNum = CsQuartetCs4.getPriview_phone_num();
                    csQuartetCs4DeclineIconUrl = CsQuartetCs4.getDecline_icon_url();
                    csQuartetCs4FrameIconUrl = CsQuartetCs4.getFrame_icon_url();
                    csQuartetCs4AcceptIconUrl = CsQuartetCs4.getAccept_icon_url();
                    csQuartetCs4PreviewName = CsQuartetCs4.getPreview_name();
                    csQuartetCs4FramePreviewDrawableName = CsQuartetCs4.getFrame_preview_drawable_name();
                }


                if (CsQuartetCs1 != null) {
                    csQuartetCs1FramePreviewDrawableName = CsQuartetCs1.getFrame_preview_drawable_name();
                    csQuartetCs1FrameIconUrl = CsQuartetCs1.getFrame_icon_url();
                    csQuartetCs1DeclineIconUrl = CsQuartetCs1.getDecline_icon_url();
                    csQuartetCs1AcceptIconUrl = CsQuartetCs1.getAccept_icon_url();
                    csQuartetCs1PreviewName = CsQuartetCs1.getPreview_name();
                    csQuartetCs1PreviewPhoneNum = CsQuartetCs1.getPriview_phone_num();
                    csQuartetCs1GridImageThumbUrl = CsQuartetCs1.getGrid_image_thumb_url();
                }


                if (CsQuartetCs2 != null) {
                    csQuartetCs2FramePreviewDrawableName = CsQuartetCs2.getFrame_preview_drawable_name();
                    csQuartetCs2GridImageThumbUrl = CsQuartetCs2.getGrid_image_thumb_url();
                    csQuartetCs2PreviewName = CsQuartetCs2.getPreview_name();
                    csQuartetCs2PreviewPhoneNum = CsQuartetCs2.getPriview_phone_num();
                    csQuartetCs2AcceptIconUrl = CsQuartetCs2.getAccept_icon_url();
                    csQuartetCs2FrameIconUrl = CsQuartetCs2.getFrame_icon_url();
                    csQuartetCs2DeclineIconUrl = CsQuartetCs2.getDecline_icon_url();
                }


                // read csQuartet.cs3 != null ? 0 : 4
                csQuartetCs3Visibility = ((boolean$CallScreenQuadCs3) ? (0) : (4));
                // read csQuartet.cs4 != null ? 0 : 4
                csQuartetCs4Visibility = ((boolean$CallScreenQuadCs4) ? (0) : (4));
                // read csQuartet.cs1 != null ? 0 : 4
                csQuartetCs1Visibility = ((boolean$CallScreenQuadCs1) ? (0) : (4));
                // read csQuartet.cs2 != null ? 0 : 4
                csQuartetCs2Visibility = ((boolean$CallScreenQuadCs2) ? (0) : (4));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the accept, decline and frame icons for the four previews from the item URLs.
            // The third argument is null here.
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs1, csQuartetCs1AcceptIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs2, csQuartetCs2AcceptIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs3, csQuartetCs3AcceptIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.answerPhoneCallBtnCs4, csQuartetCs4AcceptIconUrl, null, null, null);
            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view alone if they are equal, so rebinding the same quartet does not reset the
            // text.
            TextViewBindingAdapter.setText(this.contactNameTxtCs1, csQuartetCs1PreviewName);
            TextViewBindingAdapter.setText(this.contactNameTxtCs2, csQuartetCs2PreviewName);
            TextViewBindingAdapter.setText(this.contactNameTxtCs3, csQuartetCs3PreviewName);
            TextViewBindingAdapter.setText(this.contactNameTxtCs4, csQuartetCs4PreviewName);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs1, csQuartetCs1DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs2, csQuartetCs2DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs3, csQuartetCs3DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.declinePhoneCallBtnCs4, csQuartetCs4DeclineIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs1, csQuartetCs1FrameIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs2, csQuartetCs2FrameIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs3, csQuartetCs3FrameIconUrl, null, null, null);
            ImageViewBindingsKt.loadImage(this.frameImgCs4, csQuartetCs4FrameIconUrl, null, null, null);
            // Argument order is name first, then view, the reverse of loadImage. The framed
            // preview is chosen by a drawable name, not by a URL.
            ImageViewBindingsKt.setDrawableByName(csQuartetCs1FramePreviewDrawableName, this.imageWithFrameCs1);
            ImageViewBindingsKt.setDrawableByName(csQuartetCs2FramePreviewDrawableName, this.imageWithFrameCs2);
            ImageViewBindingsKt.setDrawableByName(csQuartetCs3FramePreviewDrawableName, this.imageWithFrameCs3);
            ImageViewBindingsKt.setDrawableByName(csQuartetCs4FramePreviewDrawableName, this.imageWithFrameCs4);
            // The grid thumbnails are the only image loads that pass a drawable resource as the
            // third argument.
            ImageViewBindingsKt.loadImage(this.imgCs1, csQuartetCs1GridImageThumbUrl, com.landetor.animatedcallscreen.R.drawable.cs_main_preview_anim_brf_dark, null, null);
            ImageViewBindingsKt.loadImage(this.imgCs2, csQuartetCs2GridImageThumbUrl, com.landetor.animatedcallscreen.R.drawable.cs_main_preview_anim_brf_dark, null, null);
            ImageViewBindingsKt.loadImage(this.imgCs3, csQuartetCs3GridImageThumbUrl, com.landetor.animatedcallscreen.R.drawable.cs_main_preview_anim_brf_dark, null, null);
            ImageViewBindingsKt.loadImage(this.imgCs4, csQuartetCs4GridImageThumbUrl, com.landetor.animatedcallscreen.R.drawable.cs_main_preview_anim_brf_dark, null, null);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs1, csQuartetCs1PreviewPhoneNum);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs2, csQuartetCs2PreviewPhoneNum);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs3, csQuartetCs3PreviewPhoneNum);
            TextViewBindingAdapter.setText(this.incomingPhoneNumTxtCs4, csQuartetCs4PreviewPhoneNum);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. Example: a quartet holding only cs1 and
            // cs2 shows cards 1 and 2 and makes cards 3 and 4 invisible, which hides them but
            // keeps their space in the row.
            this.mboundView1.setVisibility(csQuartetCs1Visibility);
            this.mboundView10.setVisibility(csQuartetCs2Visibility);
            this.mboundView19.setVisibility(csQuartetCs3Visibility);
            this.mboundView28.setVisibility(csQuartetCs4Visibility);
        }
        // The "call from" labels and the click listeners do not depend on any variable. They are
        // written only on a full invalidation; a call to setCsQuartet alone (bit 0x1) skips them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.callFromLabelCs1.setText(com.landetor.animatedcallscreen.R.string.call_from);
            this.callFromLabelCs2.setText(com.landetor.animatedcallscreen.R.string.call_from);
            this.callFromLabelCs3.setText(com.landetor.animatedcallscreen.R.string.call_from);
            this.callFromLabelCs4.setText(com.landetor.animatedcallscreen.R.string.call_from);
            this.imgCs1.setOnClickListener(mCallback21);
            this.imgCs2.setOnClickListener(mCallback22);
            this.imgCs3.setOnClickListener(mCallback23);
            this.imgCs4.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // csQuartet
        com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet csQuartet = mCsQuartet;
        // viewModel
        com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CallScreenListItem viewModel = mViewModel;

        // sourceId comes from the OnClickListener that received the tap. Ids 1 to 4 select getCs1
        // to getCs4, and any other id does nothing.
        switch(sourceId) {
            case 1: {

                boolean callbackArg_0JavaLangObjectNull = false;
                // Both the view model and the quartet must be set. A tap that arrives before
                // either one is set is dropped without any call.
                callbackArg_0JavaLangObjectNull = ((viewModel) != (null)) && ((csQuartet) != (null));
                if (callbackArg_0JavaLangObjectNull) {

                    // Passes whatever getCs1 returns at tap time, read from the current quartet
                    // rather than the quartet from the last binding pass.
                    viewModel.callScreenClickToSinglePage(csQuartet.getCs1());
                }
                break;
            }
            case 2: {

                boolean callbackArg_0JavaLangObjectNull = false;
                callbackArg_0JavaLangObjectNull = ((viewModel) != (null)) && ((csQuartet) != (null));
                if (callbackArg_0JavaLangObjectNull) {

                    viewModel.callScreenClickToSinglePage(csQuartet.getCs2());
                }
                break;
            }
            case 3: {

                boolean callbackArg_0JavaLangObjectNull = false;
                callbackArg_0JavaLangObjectNull = ((viewModel) != (null)) && ((csQuartet) != (null));
                if (callbackArg_0JavaLangObjectNull) {

                    viewModel.callScreenClickToSinglePage(csQuartet.getCs3());
                }
                break;
            }
            case 4: {

                boolean callbackArg_0JavaLangObjectNull = false;
                callbackArg_0JavaLangObjectNull = ((viewModel) != (null)) && ((csQuartet) != (null));
                if (callbackArg_0JavaLangObjectNull) {

                    viewModel.callScreenClickToSinglePage(csQuartet.getCs4());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
