/*
 * Binds one ringtone list row to two variables, a RingtoneFullData and a
 * RingtoneInterfaces.RingtoneListItem handler. It fills the name, duration and price views and
 * wires three click listeners back to the handler. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings later snapshots and clears the bits and updates only the views
 * that depend on what changed. The bits are 0x1 for the handler, 0x2 for the ringtone and 0x4 for
 * a full rebind, and they are read and written under the instance lock. Clicks reach
 * _internalCallbackOnClick, which reads the variables as they are at click time.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.core.database.ringtones.relations.RingtoneFullData;
import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces;

public class RingtoneListItemBindingImpl extends RingtoneListItemBinding implements com.landetor.ringtones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to binding slots 6 to 13; slots 0 to 5 are filled from the views'
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.item_number, 7);
        sViewsWithIds.put(R.id.ringtone_image, 8);
        sViewsWithIds.put(R.id.ringtone_image_play_mask, 9);
        sViewsWithIds.put(R.id.progressBarListItem, 10);
        sViewsWithIds.put(R.id.equalizer, 11);
        sViewsWithIds.put(R.id.equalizer_out, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public RingtoneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array, indexes 0 to 13, which the private constructor casts into the
        // base class fields; the count must cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RingtoneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tags on the six views found by tag, then marks the root with this
        // binding.
        this.arrowRight.setTag(null);
        this.ringtoneDuration.setTag(null);
        this.ringtoneItemWrapper.setTag(null);
        this.ringtoneName.setTag(null);
        this.ringtonePrice.setTag(null);
        this.updateFavorite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the listeners and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone already forces every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids are matched against the same constants the setters pass to notifyPropertyChanged; an
        // unknown id returns false, so the caller can tell this layout has no such variable.
        if (8257543 == variableId) {
            setRingtoneListItem((RingtoneInterfaces.RingtoneListItem) variable);
        }
        else if (8257542 == variableId) {
            setRingtone((RingtoneFullData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRingtoneListItem(@Nullable RingtoneInterfaces.RingtoneListItem RingtoneListItem) {
        this.mRingtoneListItem = RingtoneListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257543);
        super.requestRebind();
    }
    public void setRingtone(@Nullable RingtoneFullData Ringtone) {
        // Bit 0x2 makes the next pass refresh the name, duration and price, but not the listeners.
        this.mRingtone = Ringtone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while this pass runs leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RingtoneInterfaces.RingtoneListItem ringtoneListItem = mRingtoneListItem;
        RingtoneFullData ringtone = mRingtone;
        java.lang.String ringtoneRingtoneDuration = null;
        boolean ringtoneListItemIsRingtonePro = false;
        boolean ringtonePriceShown = false;
        com.landetor.core.database.ringtones.entity.Ringtone ringtoneRingtone = null;
        java.lang.String ringtoneListItemGetProRingtonesPriceRingtone = null;
        java.lang.String ringtoneRingtoneName = null;
        int ringtonePriceVisibility = 0;

        // Mask 0x7 means any change at all, because the price depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            // Name and duration depend only on the ringtone, so a handler-only change (flags 0x1)
            // skips this lookup and leaves those texts as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ringtone != null) {
                    ringtoneRingtone = ringtone.getRingtone();
                }
                if (ringtoneRingtone != null) {
                    ringtoneRingtoneName = ringtoneRingtone.getName();
                    ringtoneRingtoneDuration = ringtoneRingtone.getDuration();
                }
            }
            // With a null handler the row counts as not pro and the price text stays null; the
            // ringtone passed in may itself be null.
            if (ringtoneListItem != null) {
                ringtoneListItemIsRingtonePro = ringtoneListItem.isRingtonePro(ringtone);
                ringtoneListItemGetProRingtonesPriceRingtone = ringtoneListItem.getProRingtonesPrice(ringtone);
            }
            // Bit 0x10 records the pro branch, so isRingtoneUnlocked is only queried for pro
            // ringtones.
            if (ringtoneListItemIsRingtonePro) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ringtonePriceShown = !(ringtoneListItem != null ? ringtoneListItem.isRingtoneUnlocked(ringtone) : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the price is shown only for pro ringtones that are still locked
            ringtonePriceShown = ringtoneListItemIsRingtonePro ? ringtonePriceShown : false;
            dirtyFlags |= ringtonePriceShown ? 0x40L : 0x20L;
            // INVISIBLE rather than GONE keeps the price view's space in the row. Example: pro and
            // not unlocked gives VISIBLE; pro and unlocked, or not pro, gives INVISIBLE.
            ringtonePriceVisibility = ringtonePriceShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Listeners are attached only on a full rebind and need no refresh later, because each
        // click reads the current variables.
        if ((dirtyFlags & 0x4L) != 0) {
            this.arrowRight.setOnClickListener(mCallback1);
            this.ringtonePrice.setOnClickListener(mCallback3);
            this.updateFavorite.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneDuration, ringtoneRingtoneDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneName, ringtoneRingtoneName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setRingtone alone the flags are 0x2, so this block and the name and
            // duration block run while the listener block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtonePrice, ringtoneListItemGetProRingtonesPriceRingtone);
            this.ringtonePrice.setVisibility(ringtonePriceVisibility);
        }
    }

    /**
     * sourceId is the id given to each listener in the constructor; the clicked view argument is
     * not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                RingtoneFullData ringtone = mRingtone;
                RingtoneInterfaces.RingtoneListItem ringtoneListItem = mRingtoneListItem;
                boolean ringtoneListItemJavaLangObjectNull = false;

                ringtoneListItemJavaLangObjectNull = (ringtoneListItem) != (null);
                if (ringtoneListItemJavaLangObjectNull) {
                    // A click with no handler set does nothing; the ringtone is passed on even if
                    // it is null.
                    ringtoneListItem.RingtoneClickToSinglePage(ringtone);
                }
                break;
            }
            case 2: {
                RingtoneFullData ringtone = mRingtone;
                RingtoneInterfaces.RingtoneListItem ringtoneListItem = mRingtoneListItem;
                boolean ringtoneListItemJavaLangObjectNull = false;

                ringtoneListItemJavaLangObjectNull = (ringtoneListItem) != (null);
                if (ringtoneListItemJavaLangObjectNull) {
                    ringtoneListItem.updateFavoriteStateRingtone(ringtone);
                }
                break;
            }
            case 3: {
                RingtoneFullData ringtone = mRingtone;
                RingtoneInterfaces.RingtoneListItem ringtoneListItem = mRingtoneListItem;
                boolean ringtoneListItemJavaLangObjectNull = false;
                boolean ringtoneListItemJavaLangObjectNullRingtoneJavaLangObjectNull = false;
                boolean ringtoneJavaLangObjectNull = false;
                com.landetor.core.database.ringtones.entity.Ringtone ringtoneRingtone = null;

                ringtoneListItemJavaLangObjectNull = (ringtoneListItem) != (null);
                ringtoneJavaLangObjectNull = (ringtone) != (null);
                ringtoneListItemJavaLangObjectNullRingtoneJavaLangObjectNull = ringtoneListItemJavaLangObjectNull && ringtoneJavaLangObjectNull;
                // Unlike the other two cases, this one needs a non-null ringtone and a non-null
                // inner Ringtone, because it passes getInapp_id() instead of the whole object.
                if (ringtoneListItemJavaLangObjectNullRingtoneJavaLangObjectNull) {
                    ringtoneRingtone = ringtone.getRingtone();

                    if (ringtoneRingtone != null) {
                        ringtoneListItem.unlockProRingtone(ringtoneRingtone.getInapp_id());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count given to the base
        // constructor.
        return false;
    }
}
