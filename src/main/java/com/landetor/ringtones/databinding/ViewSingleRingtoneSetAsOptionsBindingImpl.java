/*
 * Binds a row of set-as options to a RingtoneFullData and a SingleRingtoneViewModel. The
 * constructor maps 36 views, clears their mapping tags, builds two click listeners and calls
 * invalidateAll. Each setter stores its object, sets one dirty bit (0x1 ringtone, 0x2 view model;
 * 0x4 is a full invalidation) and requests a rebind. executeBindings then takes and clears those
 * bits under the object's lock and updates only the affected views. Clicks on the buy and
 * unlock-for-free areas come back through _internalCallbackOnClick, which forwards them to the
 * view model current at click time.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;

public class ViewSingleRingtoneSetAsOptionsBindingImpl extends ViewSingleRingtoneSetAsOptionsBinding implements com.landetor.ringtones.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to the slot in the bindings array where mapBindings stores that
        // view. Slots 12 to 35 come from this table; slots 0 to 11 are the twelve views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_icon, 12);
        sViewsWithIds.put(R.id.unlock_free_icon, 13);
        sViewsWithIds.put(R.id.set_as_ringtone_wrap, 14);
        sViewsWithIds.put(R.id.download_progress_sat_as_rt, 15);
        sViewsWithIds.put(R.id.ringtone_icon, 16);
        sViewsWithIds.put(R.id.ringtone_check, 17);
        sViewsWithIds.put(R.id.set_as_contact_wrap, 18);
        sViewsWithIds.put(R.id.download_progress_sat_as_contact, 19);
        sViewsWithIds.put(R.id.contact_icon, 20);
        sViewsWithIds.put(R.id.contact_check, 21);
        sViewsWithIds.put(R.id.set_as_sms_notif_wrap, 22);
        sViewsWithIds.put(R.id.download_progress_sat_as_notif, 23);
        sViewsWithIds.put(R.id.notification_icon, 24);
        sViewsWithIds.put(R.id.notification_check, 25);
        sViewsWithIds.put(R.id.set_as_alarm_wrap, 26);
        sViewsWithIds.put(R.id.download_progress_sat_as_alarm, 27);
        sViewsWithIds.put(R.id.alarm_icon, 28);
        sViewsWithIds.put(R.id.alarm_check, 29);
        sViewsWithIds.put(R.id.download_wrap, 30);
        sViewsWithIds.put(R.id.download_progress_bar, 31);
        sViewsWithIds.put(R.id.download_icon, 32);
        sViewsWithIds.put(R.id.download_check, 33);
        sViewsWithIds.put(R.id.download_popup, 34);
        sViewsWithIds.put(R.id.imageView3, 35);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 and mCallback7 carry source ids 2 and 1. executeBindings attaches 7 to the buy
     * area and 8 to the unlock-for-free area, and _internalCallbackOnClick switches on those same
     * ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * The array has 36 slots, which is the highest slot used, 35, plus one; the filled array then
     * goes to the private constructor.
     */
    public ViewSingleRingtoneSetAsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that the static table or the layout's tags assigned, so a slot out
     * of step with the layout would cast the wrong view. The 0 matches onFieldChange, which has no
     * field ids to handle.
     */
    private ViewSingleRingtoneSetAsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        // Clearing the tags of the views in slots 0 to 11 removes the markers that mapBindings
        // used to find them.
        this.buyForLabel.setTag(null);
        this.buyRingtoneWrap.setTag(null);
        this.downloadTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupText.setTag(null);
        this.rngtPrice.setTag(null);
        this.setAsAlarmTv.setTag(null);
        this.setAsContactTv.setTag(null);
        this.setAsNotificationSoundTv.setTag(null);
        this.setAsRingtoneTv.setTag(null);
        this.unlockForFreeLabel.setTag(null);
        this.unlockForFreeWrap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners are built, because the first binding pass, driven by bit 0x4,
        // attaches them to the click areas.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single bit 0x4, which executeBindings treats as a reason to refresh every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including one set by a setter before the scheduled
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to the matching setter by its numeric id; each setter reports the same id
     * through notifyPropertyChanged. An unknown id leaves both fields untouched and returns false.
     * A value of the wrong type for a known id fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257542 == variableId) {
            setRingtone((com.landetor.core.database.ringtones.relations.RingtoneFullData) variable);
        }
        else if (8257545 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the ringtone before setting bit 0x1, so a rebind that is already queued reads the new
     * value. setViewModel below does the same with bit 0x2.
     */
    public void setRingtone(@Nullable com.landetor.core.database.ringtones.relations.RingtoneFullData Ringtone) {
        this.mRingtone = Ringtone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257545);
        super.requestRebind();
    }

    /**
     * Returns false for every field because this binding registers no observables, so only the
     * setters and invalidateAll mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step. A setter that runs while the views
        // are being updated then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetProRingtonesPriceRingtone = null;
        boolean ringtoneIsRingtonePro = false;
        com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel viewModel = mViewModel;
        com.landetor.core.database.ringtones.relations.RingtoneFullData ringtone = mRingtone;
        com.landetor.core.database.ringtones.entity.Ringtone ringtoneGetRingtone1 = null;
        boolean ringtoneGetRingtoneIsProBuyForLabelJavaLangBooleanFalseViewModelIsRingtonePro = false;
        boolean viewModelIsRingtonePro = false;
        int buyForRngtnWrapAndroidViewViewGONEBuyForRngtnWrapAndroidViewViewVISIBLE = 0;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a change to either variable or a full
        // invalidation recomputes the price and the buy area's visibility. With no view model, the
        // price stays null and the pro check stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ringtone != null) {
                    // read ringtone.getRingtone()
                    ringtoneGetRingtone1 = ringtone.getRingtone();
                }
                if (viewModel != null) {
                    // read viewModel.getProRingtonesPrice(ringtone)
                    viewModelGetProRingtonesPriceRingtone = viewModel.getProRingtonesPrice(ringtone);
                }
                // isRingtonePro receives the inner Ringtone, which is null when the
                // RingtoneFullData is null.
                if (viewModel != null) {
                    // read viewModel.isRingtonePro(ringtone.getRingtone())
                    viewModelIsRingtonePro = viewModel.isRingtonePro(ringtoneGetRingtone1);
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x40 marks the pro case, the only case in which the unlock state is read
                // below. The non-pro case sets 0x20 instead and never calls isRingtoneUnlocked.
                if (viewModelIsRingtonePro) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

            if ((dirtyFlags & 0x40L) != 0) {

                    // read viewModel.isRingtoneUnlocked(ringtone.getRingtone()) ? false : true
                    ringtoneGetRingtoneIsProBuyForLabelJavaLangBooleanFalseViewModelIsRingtonePro = !((viewModel != null) ? viewModel.isRingtoneUnlocked(ringtoneGetRingtone1) : false);
            }
            // The buy area is shown only when the ringtone is pro and not yet unlocked. Pro true
            // and unlocked false gives !false = true, so View.VISIBLE. Pro true and unlocked true
            // gives GONE. Pro false gives GONE without checking the unlock state.
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModelIsRingtonePro ? !viewModel.isRingtoneUnlocked(ringtone.getRingtone()) : false
                    ringtoneIsRingtonePro = ((viewModelIsRingtonePro) ? (ringtoneGetRingtoneIsProBuyForLabelJavaLangBooleanFalseViewModelIsRingtonePro) : (false));
                if ((dirtyFlags & 0x7L) != 0) {
                    if (ringtoneIsRingtonePro) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ringtoneIsRingtonePro ? View.VISIBLE : View.GONE
                    buyForRngtnWrapAndroidViewViewGONEBuyForRngtnWrapAndroidViewViewVISIBLE = ((ringtoneIsRingtonePro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Labels and click listeners depend on neither variable, so they are set only on a
            // full invalidation (bit 0x4) and not on each setter call.
            this.buyForLabel.setText(com.landetor.core.R.string.buy_for);
            this.buyRingtoneWrap.setOnClickListener(mCallback7);
            this.downloadTv.setText(com.landetor.core.R.string.download_label);
            this.popupText.setText(com.landetor.core.R.string.download_finished_popup_text);
            this.setAsAlarmTv.setText(com.landetor.core.R.string.set_as_alarm);
            this.setAsContactTv.setText(com.landetor.core.R.string.set_as_contact);
            this.setAsNotificationSoundTv.setText(com.landetor.core.R.string.set_as_notification);
            this.setAsRingtoneTv.setText(com.landetor.core.R.string.set_as_ringtone);
            this.unlockForFreeLabel.setText(com.landetor.core.R.string.promo_notif_unlock_for_free);
            this.unlockForFreeWrap.setOnClickListener(mCallback8);
        }
        // Visibility and price are pushed together whenever any of the three bits is set; a null
        // price string is passed straight to the TextView adapter.
        if ((dirtyFlags & 0x7L) != 0) {

                this.buyRingtoneWrap.setVisibility(buyForRngtnWrapAndroidViewViewGONEBuyForRngtnWrapAndroidViewViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rngtPrice, viewModelGetProRingtonesPriceRingtone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model and ringtone are read into locals at click time, so the click acts on the
        // latest setter values. Source id 1 is the buy area and 2 is the unlock-for-free area, as
        // wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel viewModel = mViewModel;
                // ringtone
                com.landetor.core.database.ringtones.relations.RingtoneFullData ringtone = mRingtone;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && ringtone != null
                boolean viewModelJavaLangObjectNullRingtoneJavaLangObjectNull = false;
                // ringtone.getRingtone() != null
                boolean ringtoneJavaLangObjectNullRingtoneGetRingtoneJavaLangObjectNull = false;
                // ringtone.getRingtone()
                com.landetor.core.database.ringtones.entity.Ringtone ringtoneGetRingtone = null;
                // ringtone.getRingtone().getInapp_id()
                java.lang.String ringtoneGetRingtoneInapp_id = null;



                // A buy click does nothing unless the view model, the RingtoneFullData and its
                // inner Ringtone are all non-null. Only then is the ringtone's in-app id passed to
                // unlockProRingtone.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullRingtoneJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((ringtone) != (null));
                if (viewModelJavaLangObjectNullRingtoneJavaLangObjectNull) {


                    ringtoneJavaLangObjectNullRingtoneGetRingtoneJavaLangObjectNull = (ringtone.getRingtone()) != (null);
                    if (ringtoneJavaLangObjectNullRingtoneGetRingtoneJavaLangObjectNull) {


                        ringtoneGetRingtone = ringtone.getRingtone();
                        ringtoneGetRingtoneInapp_id = ringtoneGetRingtone.getInapp_id();

                        viewModel.unlockProRingtone(ringtoneGetRingtoneInapp_id);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewModel viewModel = mViewModel;



                // The unlock-for-free click needs only the view model; when none is set, the click
                // is ignored.
                if (viewModel != null) {
                    viewModel.fireUnlockRewardedVideo();
                }
                break;
            }
        }
    }
}
