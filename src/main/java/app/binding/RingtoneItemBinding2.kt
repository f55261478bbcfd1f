/*
 * Binds the set-as options popup for one ringtone: fixed labels and two click listeners, plus the
 * purchase row's visibility and price, which depend on the ringtone data and the view model.
 * Setters OR a bit into dirtyFlags (1 ringtone, 2 view model, 4 full refresh) and request a
 * rebind. executeBindings snapshots the bits, derives the premium and unlocked state and the
 * in-app price, then writes them to views. Purchase clicks post the ringtone's in-app id to the
 * view model, and unlock-row clicks post true to its loadingStates.
 */
package app.binding

import com.landetor.classes.R
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.ringtones.generated.callback.OnClickListener
import com.landetor.ringtones.generated.callback.OnClickListener.Listener
import app.ringtones.search.RingtoneViewModel

class RingtoneItemBinding2 private constructor(
    rootView: View,
    bindings: Array<Any?>
) : RingtoneItemBinding(null, rootView, bindings[29] as ImageView, bindings[28] as ImageView, bindings[2] as TextView, bindings[1] as ConstraintLayout, bindings[21] as ImageView, bindings[20] as ImageView, bindings[33] as ImageView, bindings[32] as ImageView, bindings[34] as ConstraintLayout, bindings[31] as ProgressBar, bindings[27] as ProgressBar, bindings[19] as ProgressBar, bindings[23] as ProgressBar, bindings[15] as ProgressBar, bindings[10] as TextView, bindings[30] as ConstraintLayout, bindings[25] as ImageView, bindings[24] as ImageView, bindings[11] as TextView, bindings[17] as ImageView, bindings[16] as ImageView, bindings[3] as TextView, bindings[9] as TextView, bindings[26] as ConstraintLayout, bindings[7] as TextView, bindings[18] as ConstraintLayout, bindings[8] as TextView, bindings[6] as TextView, bindings[14] as ConstraintLayout, bindings[22] as ConstraintLayout, bindings[5] as TextView, bindings[4] as ConstraintLayout), Listener {
    /**
     * Starts at -1; init's invalidateAll replaces it with exactly 4.
     */
    var dirtyFlags: Long = -1
    /**
     * Created in init with ids 2 and 1; the id comes back as sourceId and picks the click branch.
     */
    val mToggleClickListener: View.OnClickListener
    val mPurchaseClickListener: View.OnClickListener

    // The tagged views under the names this binding uses (slots of view_single_ringtone_set_as_options):
    // 1 the purchase row and 3 its price, 4 the unlock row and 10 its text, 5 the download label,
    // 6 to 9 the set-as labels.
    private val purchaseButton = bindings[1] as ConstraintLayout
    private val priceText = bindings[3] as TextView
    private val toggleButton = bindings[4] as ConstraintLayout
    private val descriptionText = bindings[5] as TextView
    private val setAsRingtoneButton = bindings[6] as TextView
    private val assignContactButton = bindings[7] as TextView
    private val setAsNotificationButton = bindings[8] as TextView
    private val setAsAlarmButton = bindings[9] as TextView
    private val shareButton = bindings[10] as TextView

    /**
     * 36 slots with no included layouts: 0 to 11 are tagged views, and 12 to 35 come from
     * sViewsWithIds.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 36, null, sViewsWithIds))

    init {
        this.titleText.setTag(null)
        this.purchaseButton.setTag(null)
        this.descriptionText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.subtitleText.setTag(null)
        this.priceText.setTag(null)
        this.setAsRingtoneButton.setTag(null)
        this.setAsAlarmButton.setTag(null)
        this.setAsNotificationButton.setTag(null)
        this.assignContactButton.setTag(null)
        this.shareButton.setTag(null)
        this.toggleButton.setTag(null)
        setRootTag(rootView)
        mToggleClickListener = OnClickListener(this, 2)
        mPurchaseClickListener = OnClickListener(this, 1)
        // Runs after both listeners exist, so the first pass can attach them.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Needs a view model, ringtone data and a non-null ringtone; if any of them is
            // missing, the click is ignored.
            1 -> {
                var ringtoneData = this.ringtoneData
                var viewModel = this.ringtoneViewState
                if (viewModel != null) {
                    if (ringtoneData != null) {
                        var ringtone = ringtoneData.ringtone
                        if (ringtone != null) {
                            var inapp_id = ringtone.inapp_id

                            viewModel.postMessage(inapp_id)
                        }
                    }
                }
            }
            // Needs only the view model; ringtone data is not read.
            2 -> {
                var viewModel = this.ringtoneViewState
                if (viewModel != null) {
                    viewModel.loadingStates.postValue(true)
                }
            }
        }
    }

    override fun setRingtone(
        ringtone: RingtoneFullData?
    ) {
        ringtoneData = ringtone
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        this.notifyPropertyChanged(8257542)
        super.requestRebind()
    }

    override fun setPlayerState(
        playerState: RingtoneViewModel?
    ) {
        ringtoneViewState = playerState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        this.notifyPropertyChanged(8257545)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copied and cleared under the lock; the local copy also carries bits 8 to 64 that
            // this pass sets for itself, and they never reach the field.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val ringtoneData = this.ringtoneData
        val viewModel = this.ringtoneViewState
        var ringtoneRingtone: Ringtone? = null
        var inAppPrice: String? = null
        var isPremium = false
        var purchaseVisibility = 0
        // Mask 7 is bits 1, 2 and 4, so a new ringtone, a new view model or a full refresh
        // recomputes price and visibility.
        if ((dirtyFlags and 7) != 0L) {
            if (ringtoneData != null) {
                ringtoneRingtone = ringtoneData.ringtone
            }
            if (viewModel != null) {
                // With a view model but no ringtone data, the price is not looked up; without a
                // view model, inAppPrice stays null.
                if (ringtoneData == null) {
                    inAppPrice = ""
                } else {
                    val inAppHelper: InAppHelper = viewModel.inAppHelper
                    inAppPrice = inAppHelper.getInAppPrice(ringtoneData.ringtone.inapp_id)
                }
            }
            if (viewModel != null) {
                // Premium is checked only when a view model exists; without one isPremium stays
                // false, so the purchase row ends up hidden.
                isPremium = RingtoneViewModel.isPremium(ringtoneRingtone)
            }
            // Bit 64 in the local copy gates the unlock check below; bit 32 marks the non-premium
            // path.
            if (isPremium) {
                dirtyFlags = dirtyFlags or 64
            } else {
                dirtyFlags = dirtyFlags or 32
            }
        }
        // The purchase button is shown only for premium ringtones that are not unlocked yet.
        var showPurchase = false
        if ((dirtyFlags and 64) != 0L) {
            // For example, premium and unlocked gives !(true), which is false, and premium and
            // locked gives true; a null view model also gives true, but isPremium is false then
            // anyway.
            showPurchase = !(viewModel != null && viewModel.isRingtoneUnlocked(ringtoneRingtone))
        }
        if ((dirtyFlags and 7) != 0L) {
            // Forces false on the non-premium path, so showPurchase keeps a true value only when
            // bit 64 was set.
            if (!isPremium) {
                showPurchase = false
            }
            if (showPurchase) {
                dirtyFlags = dirtyFlags or 16
            } else {
                dirtyFlags = dirtyFlags or 8
            }
            if (!showPurchase) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE. For example, a
                // non-premium ringtone sets 32 but not 64, so showPurchase is false and the row is
                // GONE.
                purchaseVisibility = 8
            }
        }
        // Labels and listeners are applied only on a full refresh, not when the ringtone or view
        // model changes.
        if ((dirtyFlags and 4) != 0L) {
            titleText.setText(R.string.buy_for)
            this.purchaseButton.setOnClickListener(mPurchaseClickListener)
            descriptionText.setText(R.string.download_label)
            subtitleText.setText(R.string.download_finished_popup_text)
            setAsRingtoneButton.setText(R.string.set_as_ringtone)
            setAsAlarmButton.setText(R.string.set_as_alarm)
            setAsNotificationButton.setText(R.string.set_as_notification)
            assignContactButton.setText(R.string.set_as_contact)
            shareButton.setText(R.string.rewarded_dialog_title)
            toggleButton.setOnClickListener(mToggleClickListener)
        }
        if ((dirtyFlags and 7) != 0L) {
            // Runs whenever price or visibility was recomputed, so the row follows the latest
            // ringtone and purchase state.
            purchaseButton.setVisibility(purchaseVisibility)
            TextViewBindingAdapter.setText(priceText, inAppPrice)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * There are no child bindings; only this binding's bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 8257542 goes to setRingtone and 8257545 to setPlayerState; any other id returns false
     * without effect.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8257542 == variableId) {
            setRingtone(variable as RingtoneFullData?)
        } else if (8257545 == variableId) {
            setPlayerState(variable as RingtoneViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Nothing is observed, so field changes are never handled.
     */
    public override fun onFieldChange(indexLuser: Int, objectLuser: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()


        /**
         * Maps view ids to slots 12 to 35; many of these are passed to the base class by the
         * constructor.
         */
        init {
            sViewsWithIds.put(com.landetor.ringtones.R.id.buy_icon, 12)
            sViewsWithIds.put(com.landetor.ringtones.R.id.unlock_free_icon, 13)
            sViewsWithIds.put(com.landetor.ringtones.R.id.set_as_ringtone_wrap, 14)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_progress_sat_as_rt, 15)
            sViewsWithIds.put(com.landetor.ringtones.R.id.ringtone_icon, 16)
            sViewsWithIds.put(com.landetor.ringtones.R.id.ringtone_check, 17)
            sViewsWithIds.put(com.landetor.ringtones.R.id.set_as_contact_wrap, 18)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_progress_sat_as_contact, 19)
            sViewsWithIds.put(com.landetor.ringtones.R.id.contact_icon, 20)
            sViewsWithIds.put(com.landetor.ringtones.R.id.contact_check, 21)
            sViewsWithIds.put(com.landetor.ringtones.R.id.set_as_sms_notif_wrap, 22)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_progress_sat_as_notif, 23)
            sViewsWithIds.put(com.landetor.ringtones.R.id.notification_icon, 24)
            sViewsWithIds.put(com.landetor.ringtones.R.id.notification_check, 25)
            sViewsWithIds.put(com.landetor.ringtones.R.id.set_as_alarm_wrap, 26)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_progress_sat_as_alarm, 27)
            sViewsWithIds.put(com.landetor.ringtones.R.id.alarm_icon, 28)
            sViewsWithIds.put(com.landetor.ringtones.R.id.alarm_check, 29)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_wrap, 30)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_progress_bar, 31)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_icon, 32)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_check, 33)
            sViewsWithIds.put(com.landetor.ringtones.R.id.download_popup, 34)
            sViewsWithIds.put(com.landetor.ringtones.R.id.imageView3, 35)
        }


    }
}
