/*
 * Declares the view references and two bindable variables, a SingleRingtoneViewModel and a
 * RingtoneFullData, for the view_single_ringtone_set_as_options layout, and leaves the variable
 * setters to a subclass. The static inflate and bind methods are the entry points. Each resolves
 * to ViewDataBinding, which inflates or attaches the layout and returns the concrete binding cast
 * to this type. The getters return whatever the subclass setters last stored in the protected
 * fields.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.database.ringtones.relations.RingtoneFullData;
import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel;

@SuppressWarnings("unused")
public abstract class ViewSingleRingtoneSetAsOptionsBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the argument of the same
     * name, so the referenced views cannot change after construction.
     */
    @NonNull
    public final ImageView alarmCheck;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final TextView buyForLabel;

    @NonNull
    public final ImageView buyIcon;

    @NonNull
    public final ConstraintLayout buyRingtoneWrap;

    @NonNull
    public final ImageView contactCheck;

    @NonNull
    public final ImageView contactIcon;

    @NonNull
    public final ImageView downloadCheck;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final ConstraintLayout downloadPopup;

    /**
     * downloadProgressBar and the four downloadProgressSatAs bars are separate ProgressBar fields,
     * so each can be shown or updated on its own.
     */
    @NonNull
    public final ProgressBar downloadProgressBar;

    @NonNull
    public final ProgressBar downloadProgressSatAsAlarm;

    @NonNull
    public final ProgressBar downloadProgressSatAsContact;

    @NonNull
    public final ProgressBar downloadProgressSatAsNotif;

    @NonNull
    public final ProgressBar downloadProgressSatAsRt;

    @NonNull
    public final TextView downloadTv;

    @NonNull
    public final ConstraintLayout downloadWrap;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView notificationCheck;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final TextView popupText;

    @NonNull
    public final ImageView ringtoneCheck;

    @NonNull
    public final ImageView ringtoneIcon;

    @NonNull
    public final TextView rngtPrice;

    @NonNull
    public final TextView setAsAlarmTv;

    @NonNull
    public final ConstraintLayout setAsAlarmWrap;

    @NonNull
    public final TextView setAsContactTv;

    @NonNull
    public final ConstraintLayout setAsContactWrap;

    @NonNull
    public final TextView setAsNotificationSoundTv;

    @NonNull
    public final TextView setAsRingtoneTv;

    @NonNull
    public final ConstraintLayout setAsRingtoneWrap;

    @NonNull
    public final ConstraintLayout setAsSmsNotifWrap;

    @NonNull
    public final TextView unlockForFreeLabel;

    @NonNull
    public final ConstraintLayout unlockForFreeWrap;

    @NonNull
    public final ImageView unlockFreeIcon;

    @Bindable
    protected SingleRingtoneViewModel mViewModel;

    /**
     * Written by the subclass's setRingtone and returned as is by getRingtone; it may be null.
     */
    @Bindable
    protected RingtoneFullData mRingtone;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; every other argument is a view
     * stored in the field of the same name.
     */
    protected ViewSingleRingtoneSetAsOptionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView alarmCheck, ImageView alarmIcon,
            TextView buyForLabel, ImageView buyIcon, ConstraintLayout buyRingtoneWrap,
            ImageView contactCheck, ImageView contactIcon, ImageView downloadCheck,
            ImageView downloadIcon, ConstraintLayout downloadPopup, ProgressBar downloadProgressBar,
            ProgressBar downloadProgressSatAsAlarm, ProgressBar downloadProgressSatAsContact,
            ProgressBar downloadProgressSatAsNotif, ProgressBar downloadProgressSatAsRt,
            TextView downloadTv, ConstraintLayout downloadWrap, ImageView imageView3,
            ImageView notificationCheck, ImageView notificationIcon, TextView popupText,
            ImageView ringtoneCheck, ImageView ringtoneIcon, TextView rngtPrice,
            TextView setAsAlarmTv, ConstraintLayout setAsAlarmWrap, TextView setAsContactTv,
            ConstraintLayout setAsContactWrap, TextView setAsNotificationSoundTv,
            TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap,
            ConstraintLayout setAsSmsNotifWrap, TextView unlockForFreeLabel,
            ConstraintLayout unlockForFreeWrap, ImageView unlockFreeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmCheck = alarmCheck;
        this.alarmIcon = alarmIcon;
        this.buyForLabel = buyForLabel;
        this.buyIcon = buyIcon;
        this.buyRingtoneWrap = buyRingtoneWrap;
        this.contactCheck = contactCheck;
        this.contactIcon = contactIcon;
        this.downloadCheck = downloadCheck;
        this.downloadIcon = downloadIcon;
        this.downloadPopup = downloadPopup;
        this.downloadProgressBar = downloadProgressBar;
        this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
        this.downloadProgressSatAsContact = downloadProgressSatAsContact;
        this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
        this.downloadProgressSatAsRt = downloadProgressSatAsRt;
        this.downloadTv = downloadTv;
        this.downloadWrap = downloadWrap;
        this.imageView3 = imageView3;
        this.notificationCheck = notificationCheck;
        this.notificationIcon = notificationIcon;
        this.popupText = popupText;
        this.ringtoneCheck = ringtoneCheck;
        this.ringtoneIcon = ringtoneIcon;
        this.rngtPrice = rngtPrice;
        this.setAsAlarmTv = setAsAlarmTv;
        this.setAsAlarmWrap = setAsAlarmWrap;
        this.setAsContactTv = setAsContactTv;
        this.setAsContactWrap = setAsContactWrap;
        this.setAsNotificationSoundTv = setAsNotificationSoundTv;
        this.setAsRingtoneTv = setAsRingtoneTv;
        this.setAsRingtoneWrap = setAsRingtoneWrap;
        this.setAsSmsNotifWrap = setAsSmsNotifWrap;
        this.unlockForFreeLabel = unlockForFreeLabel;
        this.unlockForFreeWrap = unlockForFreeWrap;
        this.unlockFreeIcon = unlockFreeIcon;
    }

    /**
     * Left abstract so the subclass decides how a new view model is stored and applied;
     * getViewModel below only returns the stored field.
     */
    public abstract void setViewModel(@Nullable SingleRingtoneViewModel viewModel);

    @Nullable
    public SingleRingtoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setViewModel; getRingtone below only returns the stored
     * field.
     */
    public abstract void setRingtone(@Nullable RingtoneFullData ringtone);

    @Nullable
    public RingtoneFullData getRingtone() {
        return mRingtone;
    }

    @NonNull
    public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is
        // added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_single_ringtone_set_as_options and returns its binding cast to this type,
        // passing the component on as is.
        return ViewDataBinding.<ViewSingleRingtoneSetAsOptionsBinding>inflateInternal(inflater, R.layout.view_single_ringtone_set_as_options, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so its root gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewSingleRingtoneSetAsOptionsBinding>inflateInternal(inflater, R.layout.view_single_ringtone_set_as_options, null, false, component);
    }

    public static ViewSingleRingtoneSetAsOptionsBinding bind(@NonNull View view) {
        // Binds to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSingleRingtoneSetAsOptionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of
        // view_single_ringtone_set_as_options.
        return (ViewSingleRingtoneSetAsOptionsBinding)bind(component, view, R.layout.view_single_ringtone_set_as_options);
    }
}
