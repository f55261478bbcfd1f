/*
 * Binds a rewarded-video offer view whose three buttons are included layouts with bindings of
 * their own, driving them from a PlaybackInfo and its videoAvailable LiveData. setViewModel and
 * change notices from the children or the LiveData set dirty bits. executeBindings clears them
 * under a lock, loads the thumbnail, picks visibilities from the in-app type and the button state,
 * passes the state and the availability value to each child, then runs each child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the three
 * children, so the children follow this binding's rebinds and lifecycle.
 */
package app.databinding

import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant2
import com.landetor.common.ui.bindings.loadImage
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.wallpaper.detail.PlaybackInfo
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.wallpapers.R

public class WatchRewardedVideoBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    rootLayout: ConstraintLayout?,
    firstButton: Button?,
    secondButton: Button?,
    thumbnail: ImageView?,
    buttonsLayout: ConstraintLayout?,
    controlsLayout: ConstraintLayout?,
    subtitleText: TextView?,
    titleText: TextView?,
    actionBinding: PrimaryButtonBindingImpl?,
    previewBinding: SecondaryButtonBindingImpl?,
    infoBinding: ButtonWithLabelBindingImpl?,
    round: TextView?
) : ItemCommandsBinding(
    bindingComponent,
    root,
    rootLayout,
    firstButton,
    secondButton,
    thumbnail,
    buttonsLayout,
    controlsLayout,
    subtitleText,
    titleText,
    actionBinding,
    previewBinding,
    infoBinding,
    round
) {
    /**
     * Bits are 0x1 for the preview child, 0x2 for the action child and 0x4 for the info child. 0x8
     * is the videoAvailable value, 0x10 the view model and 0x20 a full rebind, which is the 32
     * written by invalidateAll.
     */
    @JvmField var mDirtyFlags: Long = 0

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        // Passes the full rebind down, so each included binding also reapplies all of its own
        // views.
        this.actionBinding.invalidateAll()
        this.previewBinding.invalidateAll()
        this.infoBinding.invalidateAll()
        this.requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this@WatchRewardedVideoBinding.mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in any child also counts, because this binding's executeBindings is what
        // runs the children.
        if (actionBinding.hasPendingBindings()) {
            return true
        }
        if (previewBinding.hasPendingBindings()) {
            return true
        }
        return infoBinding.hasPendingBindings()
    }

    public override fun setVariable(variableId: Int, boundValue: Any?): Boolean {
        when (variableId) {
            8192011 -> {
                this.setViewModel(boundValue as PlaybackInfo?)
                return true
            }
            else -> return false
        }
    }

    public override fun setViewModel(viewModel: PlaybackInfo?) {
        this.viewModel = viewModel
        synchronized(this) {
            this@WatchRewardedVideoBinding.mDirtyFlags = this@WatchRewardedVideoBinding.mDirtyFlags or 0x10
        }
        this.notifyPropertyChanged(8192011)
        super.requestRebind()
    }

    /**
     * Passes the owner down because data binding needs one to observe LiveData. Without it,
     * neither the children nor the videoAvailable registration here would receive updates.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.actionBinding.setLifecycleOwner(lifecycleOwner)
        this.previewBinding.setLifecycleOwner(lifecycleOwner)
        this.infoBinding.setLifecycleOwner(lifecycleOwner)
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local ids 0 to 2 are the included bindings and 3 is the LiveData registered in
        // executeBindings. Returning true tells the base class that the change needs a rebind.
        when (localFieldId) {
            0 -> return onChangePreviewBinding(`object` as SecondaryButtonBindingImpl?, fieldId)
            1 -> return onChangeActionBinding(`object` as PrimaryButtonBindingImpl?, fieldId)
            2 -> return onChangeInfoBinding(`object` as ButtonWithLabelBindingImpl?, fieldId)
            3 -> return onChangeViewModelVideoAvailable(`object` as LiveData<Boolean>?, fieldId)
            else -> return false
        }
    }

    private fun onChangePreviewBinding(
        PreviewBinding: SecondaryButtonBindingImpl?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 is the any-property change from the child. It only sets bit 0x1, since
        // executeBindings runs the child on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                this@WatchRewardedVideoBinding.mDirtyFlags = this@WatchRewardedVideoBinding.mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeActionBinding(
        ActionBinding: PrimaryButtonBindingImpl?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this@WatchRewardedVideoBinding.mDirtyFlags = this@WatchRewardedVideoBinding.mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeInfoBinding(InfoBinding: ButtonWithLabelBindingImpl?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this@WatchRewardedVideoBinding.mDirtyFlags = this@WatchRewardedVideoBinding.mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVideoAvailable(
        ViewModelVideoAvailable: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Reached when the LiveData registered under id 3 emits. Bit 0x8 reruns only the
        // availability part of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                this@WatchRewardedVideoBinding.mDirtyFlags = this@WatchRewardedVideoBinding.mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var viewVISIBLEViewModelWatchVideoVariantStateIsAudioNoVIEWVISIBLE: Int = 0
        var viewModelWatchVideoVariantStateIsAudio: Boolean = false
        var viewModelRemoteConfigHelperInAppTypeNO_INAPP: Boolean = false
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var viewVISIBLEViewModelWatchVideoVariantStateIsAudioVIEWGONEViewVISIBLE: Int = 0
        var viewModelImageUrl: String? = null
        var viewModelVideoAvailable: Boolean? = null
        var viewModelWatchVideoVariantState: WatchVideoBtnViewState? = null
        var viewModel: PlaybackInfo? = this.viewModel
        // Worked case: after setViewModel the flags are 0x10, so both this block and the 0x30
        // block run. A later videoAvailable emission sets only 0x8, so the image, visibilities and
        // states stay as they were and only the availability is passed down again.
        if ((dirtyFlags and 0x38L) != 0L) {
            if ((dirtyFlags and 0x30L) != 0L) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl
                    // This is an identity comparison with the enum constant. While the view model
                    // is null it stays false, which leaves the buttons and controls layouts
                    // VISIBLE.
                    viewModelRemoteConfigHelperInAppTypeNO_INAPP =
                        viewModel.remoteConfigHelper.getInAppType() === RemoteConfigHelper.InAppType.NO_INAPP
                    viewModelWatchVideoVariantState = viewModel.watchVideoVariantState
                }
                if ((dirtyFlags and 0x30L) != 0L) {
                    dirtyFlags = if (viewModelRemoteConfigHelperInAppTypeNO_INAPP)
                        dirtyFlags or 0x80L
                    else
                        dirtyFlags or 0x40L
                }
                viewVISIBLEViewModelWatchVideoVariantStateIsAudioVIEWGONEViewVISIBLE =
                    if (viewModelRemoteConfigHelperInAppTypeNO_INAPP) View.GONE else View.VISIBLE
                // A null state is not an Variant2, so round ends up INVISIBLE.
                viewModelWatchVideoVariantStateIsAudio = viewModelWatchVideoVariantState is Variant2
                if ((dirtyFlags and 0x30L) != 0L) {
                    dirtyFlags = if (viewModelWatchVideoVariantStateIsAudio)
                        dirtyFlags or 0x200L
                    else
                        dirtyFlags or 0x100L
                }
                viewVISIBLEViewModelWatchVideoVariantStateIsAudioNoVIEWVISIBLE =
                    if (viewModelWatchVideoVariantStateIsAudio) View.VISIBLE else View.INVISIBLE
            }
            var viewModelVideoAvailableFromBooleanTrue: LiveData<Boolean>? = null
            if (viewModel != null) {
                viewModelVideoAvailableFromBooleanTrue = viewModel.videoAvailable
            }
            // Registering under local id 3 sends later emissions to onFieldChange. The current
            // value is read at once and can be null if the LiveData has no value yet or the view
            // model is null.
            updateLiveDataRegistration(3, viewModelVideoAvailableFromBooleanTrue)
            if (viewModelVideoAvailableFromBooleanTrue != null) {
                viewModelVideoAvailable = viewModelVideoAvailableFromBooleanTrue.value
            }
        }
        // The fixed texts are set only on a full rebind.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.round.setText(R.string.rv_watch_short_ad)
            this.secondButton.setText(R.string.remove_ads_variant3)
            this.subtitleText.setText(R.string.or_label)
            this.titleText.setText(R.string.rewarded_dialog_title)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // The same state goes to all three included bindings, and a null state is passed down
            // as null.
            this.actionBinding.setWatchVideoAction(viewModelWatchVideoVariantState)
            loadImage(
                this.thumbnail,
                viewModelImageUrl,
                R.drawable.category_wallpapers_placeholder,
                null,
                null
            )
            this.buttonsLayout.setVisibility(viewVISIBLEViewModelWatchVideoVariantStateIsAudioVIEWGONEViewVISIBLE)
            this.controlsLayout.setVisibility(viewVISIBLEViewModelWatchVideoVariantStateIsAudioVIEWGONEViewVISIBLE)
            this.infoBinding.setWatchVideoAction(viewModelWatchVideoVariantState)
            this.previewBinding.setWatchVideoAction(viewModelWatchVideoVariantState)
            this.round.setVisibility(viewVISIBLEViewModelWatchVideoVariantStateIsAudioNoVIEWVISIBLE)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            this.actionBinding.setVideoAvailable(viewModelVideoAvailable)
            this.infoBinding.setVideoAvailable(viewModelVideoAvailable)
            this.previewBinding.setVideoAvailable(viewModelVideoAvailable)
        }
        // Runs each child's pending bindings at the end of every pass, after the setter calls
        // above have marked them dirty.
        ViewDataBinding.executeBindingsOn(this.previewBinding)
        ViewDataBinding.executeBindingsOn(this.actionBinding)
        ViewDataBinding.executeBindingsOn(this.infoBinding)
    }

    companion object {
        @JvmField val sIncludes: Any
        @JvmField val sViewsWithIds: SparseIntArray

        init {
            // There are 18 binding slots in all. The view at slot 4 holds the three included
            // layouts in slots 9, 10 and 11, and slots 12 to 17 are views found by id.
            sIncludes = ViewDataBinding.IncludedLayouts(18)
            sIncludes.setIncludes(
                4,
                arrayOf(
                    "wllp_view_watch_rewarded_video_var_1",
                    "wllp_view_watch_rewarded_video_var_2",
                    "wllp_view_watch_rewarded_video_var_3"
                ),
                intArrayOf(
                    9,
                    10,
                    11
                ),
                intArrayOf(
                    R.layout.wllp_view_watch_rewarded_video_var_1,
                    R.layout.wllp_view_watch_rewarded_video_var_2,
                    R.layout.wllp_view_watch_rewarded_video_var_3
                )
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.buttons_layout, 12)
            sViewsWithIds.put(R.id.controls_layout, 13)
            sViewsWithIds.put(R.id.footer_text, 14)
            sViewsWithIds.put(R.id.round, 15)
            sViewsWithIds.put(R.id.thumbnail, 16)
            sViewsWithIds.put(R.id.title_text, 17)
        }
    }

    /** The mapper wires the root tag and the included bindings from outside (protected in ViewDataBinding). */
    public override fun setRootTag(view: View) = super.setRootTag(view)

    public override fun setContainedBinding(binding: ViewDataBinding?) = super.setContainedBinding(binding)
}
