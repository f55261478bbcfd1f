/*
 * Binds a promo screen that offers a rewarded video or an unlock. It is driven by one PromoAction
 * view state and a LiveData of video availability, and it forwards both to three included
 * bindings. Setters and change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose bits are
 * set. Bit 0x20 means a full rebind, 0x10 the view state, 0x8 the availability LiveData, and 0x1
 * to 0x4 the included bindings, whose own pending work also counts as pending here.
 */
package app.binding

import com.landetor.classes.R
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import com.landetor.common.ui.bindings.loadImage
import app.ringtones.search.PromoAction
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant2
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState

class RewardedVideoBindingImpl : RingtonePlayerBinding {

    /**
     * Takes views that have already been found and hands every view and included binding straight
     * to the base class, whose fields executeBindings reads later.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        layNoInapp: ConstraintLayout,
        actionNoInapp: Button,
        actionUnlock: Button,
        iconImage: ImageView,
        headerLayout: ConstraintLayout,
        contentLayout: ConstraintLayout,
        titleText: TextView,
        subtitleText: TextView,
        headerBinding: PremiumButtonBinding,
        bodyBinding: SubscribeButtonBinding,
        footerBinding: TitleAndButtonBinding,
        actionText: TextView
    ) : super(bindingComponent, view, layNoInapp, actionNoInapp, actionUnlock, iconImage, headerLayout, contentLayout, titleText, subtitleText, headerBinding, bodyBinding, footerBinding, actionText)

    companion object {
        /** The 18 slots of fullscreen_premium, includes 9 to 11 (for the module's mapper). */
        @JvmStatic
        fun mapBindings(view: View): Array<Any?> = ViewDataBinding.mapBindings(null, view, 18, sIncludes, sViewsWithIds)

        // Slot 4 is the parent view that hosts three included layouts, whose bindings land in
        // slots 9, 10 and 11 of the 18-slot array.
        private val sIncludes: ViewDataBinding.IncludedLayouts
        // Views with ids but no binding expressions, placed in slots 12 to 17 so mapBindings can
        // find them.
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(18).apply {
                setIncludes(
                    4,
                    arrayOf("view_watch_rewarded_video_var_1", "view_watch_rewarded_video_var_2", "view_watch_rewarded_video_var_3"),
                    intArrayOf(9, 10, 11),
                    intArrayOf(com.landetor.ringtones.R.layout.view_watch_rewarded_video_var_1, com.landetor.ringtones.R.layout.view_watch_rewarded_video_var_2, com.landetor.ringtones.R.layout.view_watch_rewarded_video_var_3)
                )
            }

            sViewsWithIds = SparseIntArray().apply {
                put(com.landetor.ringtones.R.id.constraintLayout5, 12)
                put(com.landetor.ringtones.R.id.imageView7, 13)
                put(com.landetor.ringtones.R.id.category_content, 14)
                put(com.landetor.ringtones.R.id.wtch_ad_label_wrap, 15)
                put(com.landetor.ringtones.R.id.constraintLayout3, 16)
                put(com.landetor.ringtones.R.id.back_btn, 17)
            }
        }
    }

    /**
     * Holds pending-change bits. invalidateAll writes 0x20, replacing rather than adding to the
     * other bits, because every check in executeBindings includes 0x20.
     */
    @JvmField var dirtyFlags: Long = 0L

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        // The included bindings keep their own dirty bits, so they must be invalidated too or
        // their expressions would not run again.
        headerBinding.invalidateAll()
        bodyBinding.invalidateAll()
        footerBinding.invalidateAll()
        super.requestRebind()
    }

    /**
     * Returns true while this binding or any included one still has unbound changes. The lock only
     * guards the read of dirtyFlags, not the children's checks.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (bodyBinding.hasPendingBindings()) {
            return true
        }
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * LiveData expressions only observe once a lifecycle owner is set, so passing it down lets the
     * included bindings observe their LiveData as well.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
        bodyBinding.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returning true tells the base class a rebind is needed. A change with any fieldId other than
     * 0, or an unknown localFieldId, returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // 0..2 are the included bindings, 3 the video availability live data
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
            }
            else -> return false
        }
        return false
    }

    /**
     * Accepts only the one variable id this layout declares. A value of another type fails the
     * cast and throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8257545 == variableId) {
            setViewState(variable as PromoAction?)
        } else {
            return false
        }
        return true
    }

    /**
     * Sets bit 0x10, so the next executeBindings recomputes the image, visibilities and child
     * states but not the fixed texts, which need 0x20.
     */
    override fun setViewState(promoAction: PromoAction?) {
        viewState = promoAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(8257545)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val promoAction = viewState
        var promoActionE: WatchVideoBtnViewState? = null
        var promoActionDItem: String? = null
        var videoAvailable: LiveData<Boolean>? = null
        var javaLangBooleanVideoAvailable: Boolean? = null
        var promoActionBInAppTy = 0
        var unlockView = 0
        // 0x38 covers the view state, the availability LiveData and a full rebind. Example: a
        // LiveData change sets only 0x8, so this block re-reads availability but skips the 0x30
        // work, and only the setVideoAvailable calls below run.
        if (dirtyFlags and 0x38L != 0L) {
            if (dirtyFlags and 0x30L != 0L) {
                // A null view state leaves imageUrl null, the flag at 0 (so the layouts stay
                // VISIBLE) and the child state null.
                if (promoAction != null) {
                    promoActionDItem = promoAction.imageUrl
                    // promoActionBInAppTy becomes 1 only when the in-app type is NO_INAPP. Further
                    // down, the same variable is reused to hold the resulting visibility.
                    if (RemoteConfigHelper.InAppType.NO_INAPP == promoAction.remoteConfigHelper.inAppType) {
                        promoActionBInAppTy = 1
                    }
                    promoActionE = promoAction.watchVideoVariantState
                }
            }

            if (dirtyFlags and 0x30L != 0L) {
                var isPlaying = false
                // Only Variant2 counts as playing. A null or other state leaves the
                // unlock text INVISIBLE, which unlike GONE keeps its space in the layout.
                if (promoActionE is Variant2) {
                    isPlaying = true
                }
                if (dirtyFlags and 0x30L != 0L) {
                    if (isPlaying) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                if (dirtyFlags and 0x30L != 0L) {
                    if (promoActionBInAppTy != 0) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }

                // Example: NO_INAPP gives 1, so headerLayout and contentLayout become GONE. Any
                // other type, or no view state, keeps them VISIBLE.
                promoActionBInAppTy = if (promoActionBInAppTy != 0) View.GONE else View.VISIBLE
                unlockView = if (isPlaying) View.VISIBLE else View.INVISIBLE
            }
            videoAvailable = promoAction?.videoAvailable
            // Registers the LiveData as local field 3 so its changes reach onFieldChange. This
            // runs on any of the 0x38 bits, so a new view state brings its own LiveData into the
            // registration.
            updateLiveDataRegistration(3, videoAvailable)
            // The value stays null until the LiveData holds one, and that null is passed on to the
            // children as it is.
            javaLangBooleanVideoAvailable = videoAvailable?.value
        }

        // The fixed strings only need setting on a full rebind, since nothing else changes them.
        if (dirtyFlags and 0x20L != 0L) {
            titleText.setText(R.string.remove_ads_variant3)
            subtitleText.setText(R.string.or_label)
            rightButton.setText(R.string.rewarded_dialog_title)
            this.actionText.setText(R.string.rv_watch_short_ad)
        }
        if (dirtyFlags and 0x30L != 0L) {
            loadImage(
                iconImage,
                promoActionDItem,
                R.drawable.category_ringtones_placeholder,
                null,
                null
            )
            headerLayout.visibility = promoActionBInAppTy
            contentLayout.visibility = promoActionBInAppTy
            // All three children get the same WatchVideoBtnViewState here, and the same
            // availability value below.
            headerBinding.setUiState(promoActionE)
            bodyBinding.setUiState(promoActionE)
            footerBinding.setUiState(promoActionE)
            this.actionText.visibility = unlockView

        }
        if (dirtyFlags and 0x38L != 0L) {
            headerBinding.setVideoAvailable(javaLangBooleanVideoAvailable)
            bodyBinding.setVideoAvailable(javaLangBooleanVideoAvailable)
            footerBinding.setVideoAvailable(javaLangBooleanVideoAvailable)
        }
        // Runs any pending bindings of the children right away, so they are updated in the same
        // pass as this layout.
        ViewDataBinding.executeBindingsOn(headerBinding)
        ViewDataBinding.executeBindingsOn(bodyBinding)
        ViewDataBinding.executeBindingsOn(footerBinding)
    }


    /** Public for the module's data binding mapper, which builds this binding from the mapped slots. */
    public override fun setRootTag(view: View) {
        super.setRootTag(view)
    }

    /**
     * Exposed publicly like setRootTag, and only forwards to the base class.
     */
    public override fun setContainedBinding(binding: ViewDataBinding?) {
        super.setContainedBinding(binding)
    }
}
