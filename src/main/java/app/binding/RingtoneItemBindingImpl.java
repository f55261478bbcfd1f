/*
 * Binds one ringtone list row. It copies the ringtone's name and duration into text views, shows
 * an in-app label depending on what the listener reports, and routes taps on the play icon, the
 * more icon and the label back to the listener. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Click handling reads the listener and ringtone current at
 * tap time.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.ringtones.generated.callback.OnClickListener;
import listeners.RingtoneItemListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.landetor.core.database.ringtones.entity.Ringtone;
import com.landetor.core.database.ringtones.relations.RingtoneFullData;

public class RingtoneItemBindingImpl extends RingtoneItemBinding3 implements OnClickListener.Listener {

    /**
     * Created once in the constructor and attached to views only on a full rebind.
     */
    public final View.OnClickListener inappClickListener;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener playClickListener;
    /**
     * Maps layout view ids to slots 6 to 13 of the bindings array; slots 0 to 5 are filled from
     * views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.ringtones.R.id.cardView, 6);
        sViewsWithIds.put(com.landetor.ringtones.R.id.item_number, 7);
        sViewsWithIds.put(com.landetor.ringtones.R.id.ringtone_image, 8);
        sViewsWithIds.put(com.landetor.ringtones.R.id.ringtone_image_play_mask, 9);
        sViewsWithIds.put(com.landetor.ringtones.R.id.progressBarListItem, 10);
        sViewsWithIds.put(com.landetor.ringtones.R.id.equalizer, 11);
        sViewsWithIds.put(com.landetor.ringtones.R.id.equalizer_out, 12);
        sViewsWithIds.put(com.landetor.ringtones.R.id.guideline3, 13);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): ringtone
        flag 2 (0x4L): null
        flag 3 (0x8L): listener.isInapp(ringtone) is false
        flag 4 (0x10L): listener.isInapp(ringtone) is true
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public RingtoneItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private RingtoneItemBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to its view type; for example durationText takes slot 7, which
        // sViewsWithIds fills from item_number, and thumbnail takes slot 9, from
        // ringtone_image_play_mask.
        super(null, root, (ImageView) bindings[1]
            , (LottieAnimationView) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick: 1 is play, 2 is action, 3
        // is in-app.
        inappClickListener = new OnClickListener(this, 3);
        actionClickListener = new OnClickListener(this, 2);
        playClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but every mask in executeBindings (4, 6 and 7) includes it,
                // so all views, click listeners included, are rebound.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not use that
        // variable.
        if (8257543 == variableId) {
            setListener((RingtoneItemListener) variable);
        }
        else if (8257542 == variableId) {
            setRingtone((RingtoneFullData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingtone(RingtoneFullData Ringtone) {
        // The field is written before the flag, so the later rebind reads the new ringtone;
        // setting it again before a rebind only ORs the same bit.
        this.ringtone = Ringtone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257542);
        super.requestRebind();
    }

    @Override
    public void setListener(RingtoneItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // A listener change sets only bit 0x1, which reaches the in-app label (mask 7) but not
            // the name and duration texts (mask 6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257543);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                RingtoneItemListener listener = this.listener;
                RingtoneFullData ringtone = this.ringtone;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // The ringtone is passed even when it is null; only the listener is checked.
                    listener.onPlayClick(ringtone);
                }
                break;
            }
            case 2: {
                RingtoneFullData ringtone = this.ringtone;
                RingtoneItemListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onActionClick(ringtone);
                }
                break;
            }
            case 3: {
                RingtoneFullData ringtone = this.ringtone;
                RingtoneItemListener listener = this.listener;
                // Unlike the other cases, the listener, the ringtone and its inner Ringtone must
                // all be non-null, because this case reports the in-app id rather than the row's
                // data.
                if (listener != null && ringtone != null) {
                    Ringtone ringtoneRingtone = ringtone.getRingtone();
                    if (ringtoneRingtone != null) {
                        listener.onInappClick(ringtoneRingtone.getInapp_id());
                    }
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RingtoneItemListener listener = this.listener;
        String ringtoneRingtoneDuration = null;
        RingtoneFullData ringtone = this.ringtone;
        boolean countVisible = false;
        String countText = null;
        int countVisibility = 0;
        String ringtoneGetNameStringRingtoneName = null;
        Ringtone ringtoneRingtone = null;
        boolean countNotOwned = false;

        // Mask 6 covers a ringtone change (0x2) or a full rebind (0x4); a null ringtone or inner
        // Ringtone leaves both texts null.
        if ((dirtyFlags & 6L) != 0) {
                if (ringtone != null) {
                    // ringtone.getRingtone()
                    ringtoneRingtone = ringtone.getRingtone();
                }
                if (ringtoneRingtone != null) {
                    // read ringtone.getRingtone().getName()
                    ringtoneGetNameStringRingtoneName = ringtoneRingtone.getName();
                    // read ringtone.getRingtone().getDuration()
                    ringtoneRingtoneDuration = ringtoneRingtone.getDuration();
                }
        }
        // Mask 7 adds the listener bit because the label depends on both inputs; with a null
        // listener the label text stays null and countVisible stays false.
        if ((dirtyFlags & 7L) != 0) {

                if (listener != null) {
                    countVisible = listener.isInapp(ringtone);
                    countText = listener.getInappLabel(ringtone);
                }
            if((dirtyFlags & 7L) != 0) {
                if(countVisible) {
                        // These bits are set only in the local copy; bit 0x10 decides below
                        // whether isInappOwned is asked at all.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (listener != null) {
                    // Queried only for in-app rows, so other rows never call isInappOwned; a null
                    // listener leaves it false, which the negation turns into true.
                    countNotOwned = listener.isInappOwned(ringtone);
                }
                countNotOwned = !countNotOwned;
        }

        // For example, isInapp true and isInappOwned false give countNotOwned true and VISIBLE;
        // isInapp false gives INVISIBLE, which keeps the label's space in the layout.
        if ((dirtyFlags & 7L) != 0) {
                // the label shows only for in-app ringtones that are not owned
                countVisibility = ((((countVisible) ? (countNotOwned) : (false))) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Listeners are attached only on a full rebind, because the same three objects serve every
        // later pass.
        if ((dirtyFlags & 4L) != 0) {
            this.iconImage.setOnClickListener(playClickListener);
            this.countText.setOnClickListener(inappClickListener);
            this.moreIcon.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ringtoneGetNameStringRingtoneName);
            TextViewBindingAdapter.setText(this.subtitleText, ringtoneRingtoneDuration);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countText);
            this.countText.setVisibility(countVisibility);
        }
    }
}
