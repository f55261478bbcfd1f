/*
 * Binds a permissions screen: it takes the tagged views from the root, sets their texts and wires
 * one click listener that asks the view model's permissions manager for a permission. Three
 * setters store the fragment, activity and view model and set dirty bits. executeBindings clears
 * those bits under a lock and updates views only when the full-rebind bit is set. The click
 * handler reads the three fields when the click happens, so they can be set in any order, before
 * or after binding.
 */
package app.databinding

import com.landetor.wallpapers.generated.callback.OnClickListener
import com.landetor.wallpapers.generated.callback.OnClickListener.Listener
import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ringtones.search.PermissionsViewModel
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.PermissionsFragment

public class PermissionsBinding : PermissionsBindingBase, Listener {
    /**
     * Dirty bits are 0x1 for the fragment, 0x2 for the activity, 0x4 for the view model and 0x8
     * for a full rebind. The starting value -1 has every bit set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private var mDirtyFlags: Long = -1

    private val mCallback: View.OnClickListener?

    public constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds)
    )

    /**
     * Only slots 0 to 6 of the mapped array are read: slot 6 becomes actionButton and slot 0 the
     * root layout. Slots 7 to 13, filled through sViewsWithIds, are not kept.
     */
    private constructor(root: View, bindings: Array<Any?>) : super(
        null,
        root,
        bindings[6] as Button?,
        bindings[0] as ConstraintLayout?,
        bindings[3] as TextView?,
        bindings[4] as TextView?,
        bindings[2] as TextView?,
        bindings[1] as TextView?,
        bindings[5] as TextView?
    ) {
        this.actionButton.setTag(null)
        this.detailsText.setTag(null)
        this.footerText.setTag(null)
        this.infoText.setTag(null)
        this.rootLayout.setTag(null)
        this.subtitleText.setTag(null)
        this.titleText.setTag(null)
        this.setRootTag(root)
        // The id 1 is the sourceId that _internalCallbackOnClick receives for this listener.
        this.mCallback = OnClickListener(this, 1)
        // Setting the full-rebind bit makes the first executeBindings pass apply the texts and the
        // listener.
        this.invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8.toLong()
        }
        this.requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this@PermissionsBinding.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Unknown ids return false, so the caller can tell the variable was not taken. A value of the
     * wrong type makes the cast throw, while null is accepted.
     */
    public override fun setVariable(variableId: Int, boundValue: Any?): Boolean {
        when (variableId) {
            1 -> {
                this.setFragment(boundValue as PermissionsFragment?)
                return true
            }
            8192000 -> {
                this.setActivity(boundValue as Activity?)
                return true
            }
            8192011 -> {
                this.setPermissionsViewModel(boundValue as PermissionsViewModel?)
                return true
            }
            else -> return false
        }
    }

    public fun setFragment(fragment: PermissionsFragment?) {
        this.fragment = fragment
        synchronized(this) {
            this@PermissionsBinding.mDirtyFlags = this@PermissionsBinding.mDirtyFlags or 0x1
        }
        this.notifyPropertyChanged(1)
        super.requestRebind()
    }

    public fun setActivity(activity: Activity?) {
        this.activity = activity
        synchronized(this) {
            this@PermissionsBinding.mDirtyFlags = this@PermissionsBinding.mDirtyFlags or 0x2
        }
        this.notifyPropertyChanged(8192000)
        super.requestRebind()
    }

    public fun setPermissionsViewModel(permissionsViewModel: PermissionsViewModel?) {
        this.permissionsViewModel = permissionsViewModel
        synchronized(this) {
            this@PermissionsBinding.mDirtyFlags = this@PermissionsBinding.mDirtyFlags or 0x4
        }
        this.notifyPropertyChanged(8192011)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * With a single listener the sourceId is not checked. Nothing happens while the view model is
     * null, but a null activity or fragment is still passed through.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val fragment: PermissionsFragment?
        val activity: Activity?
        val viewModel: PermissionsViewModel?
        fragment = this.fragment
        activity = this.activity
        viewModel = this.permissionsViewModel
        if (viewModel != null) {
            viewModel.permissionsManager.requestPermission(activity, 0x7d0, fragment)
        }
    }

    /**
     * Copying and clearing the flags inside the lock lets a setter that runs during this pass mark
     * its bit for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // The setter bits 0x1 to 0x4 never lead here on their own, so the texts and the listener
        // are applied only after invalidateAll.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback)
            this.actionButton.setText(R.string.permission_allow)
            this.detailsText.setText(R.string.permission_storage_title)
            this.footerText.setText(R.string.permission_footer_note)
            this.infoText.setText(R.string.permission_info)
            this.subtitleText.setText(R.string.permissions_title)
            this.titleText.setText(R.string.permission_allow_all)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        /**
         * Maps view ids to binding-array slots 7 to 13, which mapBindings fills for views found by
         * id rather than by tag.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.layout_container, 7)
            sViewsWithIds.put(R.id.logo, 8)
            sViewsWithIds.put(R.id.note_card, 9)
            sViewsWithIds.put(R.id.note_description, 10)
            sViewsWithIds.put(R.id.note_title, 11)
            sViewsWithIds.put(R.id.permission_note_layout, 12)
            sViewsWithIds.put(R.id.progress_bar, 13)
        }
    }
}
