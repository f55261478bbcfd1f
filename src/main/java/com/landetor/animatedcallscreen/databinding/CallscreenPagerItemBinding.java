/*
 * Declares the typed handle to one call screen pager page. It keeps final references to the
 * thirteen views of that layout, plus the CallScreenItem that a subclass writes into them. Callers
 * get an instance from the static inflate or bind factories, which go through the data binding
 * library for the pager item layout, and then hand over the item with setCallScreenItem. The view
 * fields are fixed at construction, but the item can be replaced any number of times.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.core.ui.model.callscreen.CallScreenItem;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class CallscreenPagerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView answerPhoneCallBtn;
    @NonNull
    public final TextView callFromLabel;
    @NonNull
    public final ConstraintLayout callIconsWrapper;
    @NonNull
    public final TextView contactNameTxt;
    @NonNull
    public final ImageView declinePhoneCallBtn;
    @NonNull
    public final ImageView frameImg;
    @NonNull
    public final CardView imageItem;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView incomingPhoneNumTxt;
    @NonNull
    public final ConstraintLayout itemWrapper;
    @NonNull
    public final ImageView placeHolderIMG;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the last item passed to setCallScreenItem. It is null until one is set, and it may be
     * set back to null, in which case the views receive null values on the next rebind.
     */
    protected CallScreenItem mCallScreenItem;

    /**
     * _localFieldCount is the number of observable values the subclass watches, and it is passed
     * straight to ViewDataBinding. Each view argument must already be the matching view from the
     * inflated layout, because these final fields are never reassigned.
     */
    public CallscreenPagerItemBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView answerPhoneCallBtn, TextView callFromLabel,
                                         ConstraintLayout callIconsWrapper, TextView contactNameTxt,
                                         ImageView declinePhoneCallBtn, ImageView frameImg, CardView imageItem,
                                         ImageView imageView, TextView incomingPhoneNumTxt, ConstraintLayout itemWrapper,
                                         ImageView placeHolderIMG, PlayerView playerView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerPhoneCallBtn = answerPhoneCallBtn;
        this.callFromLabel = callFromLabel;
        this.callIconsWrapper = callIconsWrapper;
        this.contactNameTxt = contactNameTxt;
        this.declinePhoneCallBtn = declinePhoneCallBtn;
        this.frameImg = frameImg;
        this.imageItem = imageItem;
        this.imageView = imageView;
        this.incomingPhoneNumTxt = incomingPhoneNumTxt;
        this.itemWrapper = itemWrapper;
        this.placeHolderIMG = placeHolderIMG;
        this.playerView = playerView;
        this.progressBar = progressBar;
    }

    /**
     * Implementations store the item and request a rebind, so the views change only when the
     * pending bindings run, not during this call.
     */
    public abstract void setCallScreenItem(@Nullable CallScreenItem callScreenItem);

    @Nullable
    public CallScreenItem getCallScreenItem() {
        return mCallScreenItem;
    }

    /**
     * Delegates to the four-argument overload with no binding component. attachToRoot decides
     * whether the inflated row is added to root.
     */
    @NonNull
    public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the layout parameters of the XML root are
     * not resolved against any container.
     */
    @NonNull
    public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static CallscreenPagerItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallscreenPagerItemBinding>inflateInternal(inflater, R.layout.callscreen_pager_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallscreenPagerItemBinding>inflateInternal(inflater, R.layout.callscreen_pager_item, null, false, component);
    }

    /**
     * The cast holds only when the view was inflated from the pager item layout;
     * ViewDataBinding.bind looks the binding up by that layout id.
     */
    @Deprecated
    public static CallscreenPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallscreenPagerItemBinding)ViewDataBinding.bind(component, view, R.layout.callscreen_pager_item);
    }
}
