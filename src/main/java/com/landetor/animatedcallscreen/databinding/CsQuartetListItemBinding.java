/*
 * Holds typed references to the views of the cs_quartet_list_item layout and to the two variables
 * bound to it, a CallScreenQuartet and a list-item view model. The concrete binding subclass finds
 * the views and passes them through the constructor, which stores them once in final fields, so
 * they stay fixed for the life of the binding. The static inflate methods build a new binding from
 * the layout resource, and bind attaches to a row that is already inflated; both use the
 * process-wide default binding component. The variable setters are abstract, and the getters only
 * read back what the subclass stored.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet;
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces;

/**
 * Binding for one list row that shows up to four call-screen previews side by side (the search
 * results). Every view exists four times, with the suffix Cs1 to Cs4 matching cs1 to cs4 of the
 * bound CallScreenQuartet.
 */
public abstract class CsQuartetListItemBinding extends ViewDataBinding {
    /**
     * The fields come in groups of four, Cs1 to Cs4 in that order, and the constructor takes its
     * arguments in the same order. The callFromLabel, contactNameTxt and incomingPhoneNumTxt
     * groups are TextViews, callIconsWrapper is a ConstraintLayout, and the other groups are
     * ImageViews.
     */
    @NonNull
    public final ImageView answerPhoneCallBtnCs1;
    @NonNull
    public final ImageView answerPhoneCallBtnCs2;
    @NonNull
    public final ImageView answerPhoneCallBtnCs3;
    @NonNull
    public final ImageView answerPhoneCallBtnCs4;
    @NonNull
    public final TextView callFromLabelCs1;
    @NonNull
    public final TextView callFromLabelCs2;
    @NonNull
    public final TextView callFromLabelCs3;
    @NonNull
    public final TextView callFromLabelCs4;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs1;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs2;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs3;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs4;
    @NonNull
    public final TextView contactNameTxtCs1;
    @NonNull
    public final TextView contactNameTxtCs2;
    @NonNull
    public final TextView contactNameTxtCs3;
    @NonNull
    public final TextView contactNameTxtCs4;
    @NonNull
    public final ImageView declinePhoneCallBtnCs1;
    @NonNull
    public final ImageView declinePhoneCallBtnCs2;
    @NonNull
    public final ImageView declinePhoneCallBtnCs3;
    @NonNull
    public final ImageView declinePhoneCallBtnCs4;
    @NonNull
    public final ImageView frameImgCs1;
    @NonNull
    public final ImageView frameImgCs2;
    @NonNull
    public final ImageView frameImgCs3;
    @NonNull
    public final ImageView frameImgCs4;
    @NonNull
    public final ImageView imageWithFrameCs1;
    @NonNull
    public final ImageView imageWithFrameCs2;
    @NonNull
    public final ImageView imageWithFrameCs3;
    @NonNull
    public final ImageView imageWithFrameCs4;
    @NonNull
    public final ImageView imgCs1;
    @NonNull
    public final ImageView imgCs2;
    @NonNull
    public final ImageView imgCs3;
    @NonNull
    public final ImageView imgCs4;
    @NonNull
    public final TextView incomingPhoneNumTxtCs1;
    @NonNull
    public final TextView incomingPhoneNumTxtCs2;
    @NonNull
    public final TextView incomingPhoneNumTxtCs3;
    @NonNull
    public final TextView incomingPhoneNumTxtCs4;
    /**
     * The only view declared once rather than once per slot.
     */
    @NonNull
    public final ConstraintLayout itemWrapper;

    /**
     * Written only by the subclass's setCsQuartet and read back by getCsQuartet; null until first
     * set.
     */
    protected CallScreenQuartet mCsQuartet;
    /**
     * Follows the same pattern as mCsQuartet, paired with setViewModel and getViewModel.
     */
    protected CallScreenInterfaces.CallScreenListItem mViewModel;

    /**
     * The order of the view arguments must match the order of the fields.
     */
    public CsQuartetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView answerPhoneCallBtnCs1,
                                    ImageView answerPhoneCallBtnCs2,
                                    ImageView answerPhoneCallBtnCs3,
                                    ImageView answerPhoneCallBtnCs4,
                                    TextView callFromLabelCs1,
                                    TextView callFromLabelCs2,
                                    TextView callFromLabelCs3,
                                    TextView callFromLabelCs4,
                                    ConstraintLayout callIconsWrapperCs1,
                                    ConstraintLayout callIconsWrapperCs2,
                                    ConstraintLayout callIconsWrapperCs3,
                                    ConstraintLayout callIconsWrapperCs4,
                                    TextView contactNameTxtCs1,
                                    TextView contactNameTxtCs2,
                                    TextView contactNameTxtCs3,
                                    TextView contactNameTxtCs4,
                                    ImageView declinePhoneCallBtnCs1,
                                    ImageView declinePhoneCallBtnCs2,
                                    ImageView declinePhoneCallBtnCs3,
                                    ImageView declinePhoneCallBtnCs4,
                                    ImageView frameImgCs1,
                                    ImageView frameImgCs2,
                                    ImageView frameImgCs3,
                                    ImageView frameImgCs4,
                                    ImageView imageWithFrameCs1,
                                    ImageView imageWithFrameCs2,
                                    ImageView imageWithFrameCs3,
                                    ImageView imageWithFrameCs4,
                                    ImageView imgCs1,
                                    ImageView imgCs2,
                                    ImageView imgCs3,
                                    ImageView imgCs4,
                                    TextView incomingPhoneNumTxtCs1,
                                    TextView incomingPhoneNumTxtCs2,
                                    TextView incomingPhoneNumTxtCs3,
                                    TextView incomingPhoneNumTxtCs4,
                                    ConstraintLayout itemWrapper) {
        // The super call must come first; the base class records the binding component, the root
        // view and the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged. Swapping two arguments of the same type at the call
        // site would still compile but would put one slot's view in another slot's field.
        this.answerPhoneCallBtnCs1 = answerPhoneCallBtnCs1;
        this.answerPhoneCallBtnCs2 = answerPhoneCallBtnCs2;
        this.answerPhoneCallBtnCs3 = answerPhoneCallBtnCs3;
        this.answerPhoneCallBtnCs4 = answerPhoneCallBtnCs4;
        this.callFromLabelCs1 = callFromLabelCs1;
        this.callFromLabelCs2 = callFromLabelCs2;
        this.callFromLabelCs3 = callFromLabelCs3;
        this.callFromLabelCs4 = callFromLabelCs4;
        this.callIconsWrapperCs1 = callIconsWrapperCs1;
        this.callIconsWrapperCs2 = callIconsWrapperCs2;
        this.callIconsWrapperCs3 = callIconsWrapperCs3;
        this.callIconsWrapperCs4 = callIconsWrapperCs4;
        this.contactNameTxtCs1 = contactNameTxtCs1;
        this.contactNameTxtCs2 = contactNameTxtCs2;
        this.contactNameTxtCs3 = contactNameTxtCs3;
        this.contactNameTxtCs4 = contactNameTxtCs4;
        this.declinePhoneCallBtnCs1 = declinePhoneCallBtnCs1;
        this.declinePhoneCallBtnCs2 = declinePhoneCallBtnCs2;
        this.declinePhoneCallBtnCs3 = declinePhoneCallBtnCs3;
        this.declinePhoneCallBtnCs4 = declinePhoneCallBtnCs4;
        this.frameImgCs1 = frameImgCs1;
        this.frameImgCs2 = frameImgCs2;
        this.frameImgCs3 = frameImgCs3;
        this.frameImgCs4 = frameImgCs4;
        this.imageWithFrameCs1 = imageWithFrameCs1;
        this.imageWithFrameCs2 = imageWithFrameCs2;
        this.imageWithFrameCs3 = imageWithFrameCs3;
        this.imageWithFrameCs4 = imageWithFrameCs4;
        this.imgCs1 = imgCs1;
        this.imgCs2 = imgCs2;
        this.imgCs3 = imgCs3;
        this.imgCs4 = imgCs4;
        this.incomingPhoneNumTxtCs1 = incomingPhoneNumTxtCs1;
        this.incomingPhoneNumTxtCs2 = incomingPhoneNumTxtCs2;
        this.incomingPhoneNumTxtCs3 = incomingPhoneNumTxtCs3;
        this.incomingPhoneNumTxtCs4 = incomingPhoneNumTxtCs4;
        this.itemWrapper = itemWrapper;
    }

    /**
     * The concrete binding decides how a new quartet reaches the views; getCsQuartet reports only
     * the stored field.
     */
    public abstract void setCsQuartet(@Nullable CallScreenQuartet csQuartet);

    @Nullable
    public CallScreenQuartet getCsQuartet() {
        // Returns null when no quartet has been set or when null was set explicitly.
        return mCsQuartet;
    }

    /**
     * Also implemented by the concrete binding; null is accepted.
     */
    public abstract void setViewModel(@Nullable CallScreenInterfaces.CallScreenListItem viewModel);

    @Nullable
    public CallScreenInterfaces.CallScreenListItem getViewModel() {
        // Returns the view model last stored by the subclass, or null.
        return mViewModel;
    }

    @NonNull
    public static CsQuartetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates cs_quartet_list_item. When attachToRoot is true the row is added to root;
        // otherwise root, if given, only supplies the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cs_quartet_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CsQuartetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row stays detached and gets no parent layout params, so the caller
        // has to supply them when adding it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cs_quartet_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated cs_quartet_list_item layout.
     */
    public static CsQuartetListItemBinding bind(@NonNull View view) {
        // Looks the binding up through the default component with this layout id, then narrows the
        // result to this class.
        return (CsQuartetListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cs_quartet_list_item);
    }
}
