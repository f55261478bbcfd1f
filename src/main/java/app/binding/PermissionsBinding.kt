/*
 * Binds the permissions screen: in one refresh it sets the fixed texts of titles, hints, subtitles
 * and buttons and attaches click listeners to three allow buttons. Fragment, activity and view
 * model are stored by setters and read only when a button is clicked, so no view depends on them.
 * Each click logs three analytics events through the view model, records the chosen request code
 * in selectedPosition and asks the permissions manager to request it for the activity and
 * fragment. The flag bits are 1 for the fragment, 2 for the activity, 4 for the view model and 8
 * for a full refresh, and only bit 8 changes views.
 */
package app.binding

import com.landetor.classes.R
import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.landetor.core.events.AppEventsHelper
import com.landetor.ringtones.ui.fragments.PermissionsFragment
import com.landetor.ringtones.generated.callback.OnClickListener
import com.landetor.ringtones.generated.callback.OnClickListener.Listener
import app.ringtones.search.PermissionsViewModel

class PermissionsBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : PermissionsBindingBase(null, rootView, bindings[13] as Button, bindings[26] as Button, bindings[12] as TextView, bindings[9] as Button, bindings[23] as Button, bindings[0] as ConstraintLayout, bindings[24] as ConstraintLayout, bindings[10] as TextView, bindings[6] as TextView, bindings[21] as ConstraintLayout, bindings[4] as TextView, bindings[3] as TextView, bindings[18] as ConstraintLayout, bindings[11] as TextView, bindings[7] as TextView, bindings[2] as TextView, bindings[1] as TextView, bindings[5] as Button, bindings[20] as Button, bindings[8] as TextView), Listener {
    /**
     * Starts at -1; init's invalidateAll then sets it to exactly 8.
     */
    var dirtyFlags: Long = -1
    /**
     * Built once in init with ids 3, 2 and 1 and reused on every refresh; each id comes back as
     * sourceId in _internalCallbackOnClick.
     */
    val mAllowContactsClickListener: View.OnClickListener
    val mAllowStorageClickListener: View.OnClickListener
    val mAllowSettingsClickListener: View.OnClickListener

    /**
     * 27 slots with no included layouts: slots 0 to 13 are tagged views cleared in init, and 14 to
     * 26 come from sViewsWithIds.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 27, null, sViewsWithIds))

    init {
        this.allowContactsButton.setTag(null)
        this.contactsTitle.setTag(null)
        this.allowStorageButton.setTag(null)
        this.contactsHint.setTag(null)
        this.storageTitle.setTag(null)
        this.storageHint.setTag(null)
        this.settingsTitle.setTag(null)
        this.settingsHint.setTag(null)
        this.contactsSubtitle.setTag(null)
        this.storageSubtitle.setTag(null)
        this.settingsSubtitle.setTag(null)
        this.permissionsNote.setTag(null)
        this.allowSettingsButton.setTag(null)
        this.allowAllButton.setTag(null)
        setRootTag(rootView)
        // The number given to each listener selects its click branch: 1 settings, 2 storage, 3
        // contacts.
        mAllowContactsClickListener = OnClickListener(this, 3)
        mAllowStorageClickListener = OnClickListener(this, 2)
        mAllowSettingsClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    // Permission request codes: 2000 storage, 2001 contacts, 2002 settings.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each branch re-reads fragment, activity and view model at click time, so the latest
        // setter values are used; nothing happens while the view model is null.
        when (sourceId) {
            1 -> {
                val fragment = this.fragment
                val activity = this.activity
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Whenever a view model is set, an activity must be set too; otherwise this
                    // throws before any event is logged.
                    activity!!
                    val appEventsHelper = viewModel.appEventsHelper
                    val type = AppEventsHelper.AnalyticsType.Firebase
                    // Three events in order: the button-specific click, the shared all-click, then
                    // the screen impression, each sent only to the Firebase type with the flag
                    // false.
                    appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "permissions_change_settings_allow_click"
                    )
                    viewModel.appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "permissions_all_click"
                    )
                    viewModel.appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "please_allow_screen_imp"
                    )
                    // Stored before the request, so code reading selectedPosition afterwards sees
                    // the code that was requested.
                    viewModel.selectedPosition = 2002
                    viewModel.permissionsManager.requestPermission(activity, 2002, fragment)
                }
            }
            2 -> {
                val fragment = this.fragment
                val activity = this.activity
                val viewModel = this.viewModel
                if (viewModel != null) {
                    activity!!
                    val appEventsHelper = viewModel.appEventsHelper
                    val type = AppEventsHelper.AnalyticsType.Firebase
                    appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "permissions_storage_allow_click"
                    )
                    viewModel.appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "permissions_all_click"
                    )
                    viewModel.appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "please_allow_screen_imp"
                    )
                    // Same sequence as the settings branch, using the storage code.
                    viewModel.selectedPosition = 2000
                    viewModel.permissionsManager.requestPermission(activity, 2000, fragment)
                }
            }
            3 -> {
                val fragment = this.fragment
                val activity = this.activity
                val viewModel = this.viewModel
                if (viewModel != null) {
                    activity!!
                    val appEventsHelper = viewModel.appEventsHelper
                    val type = AppEventsHelper.AnalyticsType.Firebase
                    appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "permissions_contacts_allow_click"
                    )
                    viewModel.appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "permissions_all_click"
                    )
                    viewModel.appEventsHelper.logEvent(
                        listOf(type),
                        false,
                        "please_allow_screen_imp"
                    )
                    // Same sequence again, using the contacts code.
                    viewModel.selectedPosition = 2001
                    viewModel.permissionsManager.requestPermission(activity, 2001, fragment)
                }
            }
        }
    }

    /**
     * Sets bit 1 and requests a rebind, but executeBindings reads only bit 8, so this updates no
     * view; the fragment is used at click time.
     */
    override fun setFragment(
        fragment: PermissionsFragment?
    ) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        this.notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls made during the pass set new
            // bits.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Bit 8 comes only from invalidateAll, on first bind or an explicit invalidate; texts and
        // listeners are then applied in one pass.
        if ((dirtyFlags and 8) != 0L) {
            this.allowContactsButton.setOnClickListener(mAllowContactsClickListener)
            this.allowContactsButton.setText(R.string.permission_allow)
            this.contactsTitle.setText(R.string.permission_tap_to_allow)
            this.allowStorageButton.setOnClickListener(mAllowStorageClickListener)
            this.allowStorageButton.setText(R.string.permission_allow)
            this.storageTitle.setText(R.string.permission_contacts_title)
            this.storageHint.setText(R.string.permission_storage_title)
            this.settingsTitle.setText(R.string.permission_settings_subtitle)
            this.settingsHint.setText(R.string.permission_settings_title)
            this.contactsSubtitle.setText(R.string.permission_contacts_subtitle)
            this.storageSubtitle.setText(R.string.permission_storage_subtitle)
            this.settingsSubtitle.setText(R.string.permissions_subtitle)
            this.permissionsNote.setText(R.string.permissions_title)
            this.allowSettingsButton.setOnClickListener(mAllowSettingsClickListener)
            this.allowSettingsButton.setText(R.string.permission_allow)
            this.allowAllButton.setText(R.string.permission_allow_all)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 8; since only bit 8 is acted on, no view update is
            // lost.
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * There are no child bindings, so only local bits count; any setter call makes this true until
     * the next pass, even though nothing visible changes.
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
     * No observable field or LiveData is registered, so there is never a change to handle.
     */
    public override fun onFieldChange(indexLuser: Int, objectLuser: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps three variable ids to their setters; any other id returns false without side effects.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setFragment(variable as PermissionsFragment?)
        } else if (8257536 == variableId) {
            setActivity(variable as Activity?)
        } else if (8257545 == variableId) {
            setViewModel(variable as PermissionsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Read by the click branches, which require it whenever a view model is set.
     */
    override fun setActivity(activity: Activity?) {
        this.activity = activity
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        this.notifyPropertyChanged(8257536)
        super.requestRebind()
    }

    override fun setViewModel(
        viewModel: PermissionsViewModel?
    ) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        this.notifyPropertyChanged(8257545)
        super.requestRebind()
    }

    companion object {
        /**
         * Maps view ids to slots 14 to 26 for mapBindings; slots 18, 20, 21, 23, 24 and 26 are
         * handed to the base class by the constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()


        init {
            sViewsWithIds.put(com.landetor.ringtones.R.id.imageView20, 14)
            sViewsWithIds.put(com.landetor.ringtones.R.id.iv_permission_contacts, 15)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_subtitle_contacts, 16)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_subtitle_storage, 17)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_contacts_wrap, 18)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_contacts_title, 19)
            sViewsWithIds.put(com.landetor.ringtones.R.id.storagePermissionALlowBtnRl, 20)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_storage_wrap, 21)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_storage_title, 22)
            sViewsWithIds.put(com.landetor.ringtones.R.id.settings_permission_allow_btn_rl, 23)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_settings_wrap, 24)
            sViewsWithIds.put(com.landetor.ringtones.R.id.permission_settings_title, 25)
            sViewsWithIds.put(com.landetor.ringtones.R.id.contactPermissionALlowBtnRl, 26)
        }


    }
}
