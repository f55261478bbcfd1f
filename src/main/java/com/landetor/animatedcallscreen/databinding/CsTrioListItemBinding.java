/*
 * Holds the views of one list row that shows up to three call-screen previews side by side. Each
 * slot has its own image, frame, contact name, phone number, label and answer and decline icons,
 * and an outer wrapper holds them all. The constructor takes views that were already found and
 * stores them in final fields. Subclasses supply the setters that store the trio and the click
 * receiver and schedule a rebind. Callers get an instance through the static inflate or bind
 * methods, which all resolve to the cs_trio_list_item layout and DataBindingUtil's default
 * component unless one is passed.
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
import com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio;
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces;

public abstract class CsTrioListItemBinding extends ViewDataBinding {
    /**
     * The Cs1, Cs2 and Cs3 suffixes number the three slots of the row; each view kind below has
     * one field per slot, each assigned exactly once in the constructor.
     */
    @NonNull
    public final ImageView answerPhoneCallBtnCs1;
    @NonNull
    public final ImageView answerPhoneCallBtnCs2;
    @NonNull
    public final ImageView answerPhoneCallBtnCs3;
    @NonNull
    public final TextView callFromLabelCs1;
    @NonNull
    public final TextView callFromLabelCs2;
    @NonNull
    public final TextView callFromLabelCs3;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs1;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs2;
    @NonNull
    public final ConstraintLayout callIconsWrapperCs3;
    @NonNull
    public final TextView contactNameTxtCs1;
    @NonNull
    public final TextView contactNameTxtCs2;
    @NonNull
    public final TextView contactNameTxtCs3;
    @NonNull
    public final ImageView declinePhoneCallBtnCs1;
    @NonNull
    public final ImageView declinePhoneCallBtnCs2;
    @NonNull
    public final ImageView declinePhoneCallBtnCs3;
    @NonNull
    public final ImageView frameImgCs1;
    @NonNull
    public final ImageView frameImgCs2;
    @NonNull
    public final ImageView frameImgCs3;
    @NonNull
    public final ImageView imageWithFrameCs1;
    @NonNull
    public final ImageView imageWithFrameCs2;
    @NonNull
    public final ImageView imageWithFrameCs3;
    @NonNull
    public final ImageView imgCs1;
    @NonNull
    public final ImageView imgCs2;
    @NonNull
    public final ImageView imgCs3;
    @NonNull
    public final TextView incomingPhoneNumTxtCs1;
    @NonNull
    public final TextView incomingPhoneNumTxtCs2;
    @NonNull
    public final TextView incomingPhoneNumTxtCs3;
    /**
     * Outer container of the whole row; the implementation takes it from index 0 of the bindings
     * array, the root of the layout.
     */
    @NonNull
    public final ConstraintLayout itemWrapper;
    /**
     * Last value passed to setCsTrio, or null before any call; the implementation reads it both
     * when binding the views and at click time.
     */
    protected CallScreenTrio mCsTrio;
    /**
     * Receives taps on a slot's preview image; it is read at click time, so replacing it takes
     * effect on the next tap.
     */
    protected CallScreenInterfaces.CallScreenListItem mViewModel;

    /**
     * Parameter order must match the order in which the implementation casts entries of its
     * bindings array, or views would land in the wrong fields.
     */
    public CsTrioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView answerPhoneCallBtnCs1, ImageView answerPhoneCallBtnCs2,
                                 ImageView answerPhoneCallBtnCs3, TextView callFromLabelCs1,
                                 TextView callFromLabelCs2, TextView callFromLabelCs3, ConstraintLayout callIconsWrapperCs1,
                                 ConstraintLayout callIconsWrapperCs2, ConstraintLayout callIconsWrapperCs3,
                                 TextView contactNameTxtCs1, TextView contactNameTxtCs2, TextView contactNameTxtCs3,
                                 ImageView declinePhoneCallBtnCs1, ImageView declinePhoneCallBtnCs2,
                                 ImageView declinePhoneCallBtnCs3, ImageView frameImgCs1, ImageView frameImgCs2,
                                 ImageView frameImgCs3, ImageView imageWithFrameCs1, ImageView imageWithFrameCs2,
                                 ImageView imageWithFrameCs3, ImageView imgCs1, ImageView imgCs2, ImageView imgCs3,
                                 TextView incomingPhoneNumTxtCs1, TextView incomingPhoneNumTxtCs2,
                                 TextView incomingPhoneNumTxtCs3, ConstraintLayout itemWrapper) {
        // ViewDataBinding gets the binding component, the root view and the number of observed
        // local fields; Java requires this call before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerPhoneCallBtnCs1 = answerPhoneCallBtnCs1;
        this.answerPhoneCallBtnCs2 = answerPhoneCallBtnCs2;
        this.answerPhoneCallBtnCs3 = answerPhoneCallBtnCs3;
        this.callFromLabelCs1 = callFromLabelCs1;
        this.callFromLabelCs2 = callFromLabelCs2;
        this.callFromLabelCs3 = callFromLabelCs3;
        this.callIconsWrapperCs1 = callIconsWrapperCs1;
        this.callIconsWrapperCs2 = callIconsWrapperCs2;
        this.callIconsWrapperCs3 = callIconsWrapperCs3;
        this.contactNameTxtCs1 = contactNameTxtCs1;
        this.contactNameTxtCs2 = contactNameTxtCs2;
        this.contactNameTxtCs3 = contactNameTxtCs3;
        this.declinePhoneCallBtnCs1 = declinePhoneCallBtnCs1;
        this.declinePhoneCallBtnCs2 = declinePhoneCallBtnCs2;
        this.declinePhoneCallBtnCs3 = declinePhoneCallBtnCs3;
        this.frameImgCs1 = frameImgCs1;
        this.frameImgCs2 = frameImgCs2;
        this.frameImgCs3 = frameImgCs3;
        this.imageWithFrameCs1 = imageWithFrameCs1;
        this.imageWithFrameCs2 = imageWithFrameCs2;
        this.imageWithFrameCs3 = imageWithFrameCs3;
        this.imgCs1 = imgCs1;
        this.imgCs2 = imgCs2;
        this.imgCs3 = imgCs3;
        this.incomingPhoneNumTxtCs1 = incomingPhoneNumTxtCs1;
        this.incomingPhoneNumTxtCs2 = incomingPhoneNumTxtCs2;
        this.incomingPhoneNumTxtCs3 = incomingPhoneNumTxtCs3;
        this.itemWrapper = itemWrapper;
    }

    /**
     * Implementations store the trio in mCsTrio and request a rebind, so getCsTrio and the row's
     * views reflect the new value after the next binding pass.
     */
    public abstract void setCsTrio(@Nullable CallScreenTrio csTrio);

    @Nullable
    public CallScreenTrio getCsTrio() {
        return mCsTrio;
    }

    /**
     * Implementations store the receiver in mViewModel; the shown implementation marks it dirty
     * but redraws no view for it.
     */
    public abstract void setViewModel(@Nullable CallScreenInterfaces.CallScreenListItem viewModel);

    @Nullable
    public CallScreenInterfaces.CallScreenListItem getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component, so root and attachToRoot
     * behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached row: no parent and attachToRoot false, which suits list adapters that
     * attach the view themselves.
     */
    @NonNull
    public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cs_trio_list_item and returns the binding created for its root,
        // typed by the declared return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cs_trio_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cs_trio_list_item, null, false, component);
    }

    /**
     * Attaches to a view already inflated from cs_trio_list_item, using the default component.
     */
    public static CsTrioListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CsTrioListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class for the
        // layout id given.
        return (CsTrioListItemBinding)bind(component, view, R.layout.cs_trio_list_item);
    }
}
