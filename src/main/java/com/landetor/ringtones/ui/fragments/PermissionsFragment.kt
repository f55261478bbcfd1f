/*
 * Shows a bottom sheet that asks for the permissions a chosen "set as" action needs, and closes
 * itself once they are all held. The action name comes from the fragment arguments through
 * returnSetAsAction, and it picks both the rows shown and the permissions checked. onAttach pulls
 * PermissionsManager and AppEventsHelper from a Hilt entry point, and onViewCreated hands them to
 * a fragment-scoped PermissionsViewModel before binding and observing it. Each observed LiveData
 * change reruns the grant check. When the check passes, the action name goes back as the
 * "autoSetAction" fragment result and the sheet pops.
 */
package com.landetor.ringtones.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.binding.PermissionsBindingBase
import com.landetor.common.ui.extensions.observe
import app.ringtones.search.PermissionsViewModel
import logging.AnalyticsLogger
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.landetor.ringtones.R
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints

class PermissionsFragment : BottomSheetDialogFragment() {
    
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PermissionsBindingBase
    /** The binding under the name the permission-state callbacks use. */
    val permissionsBinding: PermissionsBindingBase get() = viewBinding

    /**
     * Assigned in onViewCreated; PermissionStateChanged and both result callbacks read it, so they
     * rely on the view having been created.
     */
    lateinit var viewModel: PermissionsViewModel

    /**
     * Limits the auto-set to one fragment result per created view: onViewCreated sets it to true
     * and a successful check clears it.
     */
    private var autoSetPending = true

    /**
     * Once true, onDismiss skips the close-click event, so a close caused by granted permissions
     * is not logged as the user dismissing the sheet.
     */
    private var autoSetTriggered = false

    /**
     * Filled in onAttach from the entry point, then copied into the view model in onViewCreated.
     */
    lateinit var permissionsManager: PermissionsManager

    lateinit var appEventsHelper: AppEventsHelper

    /**
     * Recomputes whether the current action's permissions are all held. RINGTONE, NOTIFICATION and
     * ALARM need write settings plus external storage, CONTACT needs read/write contacts plus
     * storage, and DOWNLOAD needs storage alone; any other type counts as not granted.
     */
    fun PermissionStateChanged() {
        val permissionsViewModel = viewModel
        val activity = requireActivity()
        // valueOf throws IllegalArgumentException if the argument string names no SetAsType
        // constant.
        val setAsType = SetAsType.valueOf(returnSetAsAction())
        val permissionsGranted = when (setAsType) {
            SetAsType.RINGTONE ->
                permissionsViewModel.permissionsManager.isWriteSettingsGranted(activity) &&
                    permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)

            SetAsType.NOTIFICATION ->
                permissionsViewModel.permissionsManager.isWriteSettingsGranted(activity) &&
                    permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)

            SetAsType.CONTACT ->
                permissionsViewModel.permissionsManager.isReadWriteContactsGranted(activity) &&
                    permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)

            SetAsType.ALARM ->
                permissionsViewModel.permissionsManager.isWriteSettingsGranted(activity) &&
                    permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)

            SetAsType.DOWNLOAD ->
                permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)

            else -> false
        }
        // Example: with "CONTACT" and both contacts and storage granted, the result bundle carries
        // "CONTACT" and the sheet leaves the back stack. Later LiveData emissions then do nothing,
        // because autoSetPending is false.
        if (permissionsGranted && autoSetPending) {
            autoSetTriggered = true
            val navController = findNavController()
            // The result is set before popping, so a listener registered for "autoSetAction" gets
            // it once its lifecycle is started.
            setFragmentResult("autoSetAction", bundleOf("autoSetAction" to returnSetAsAction()))
            navController.popBackStack()
            autoSetPending = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up through the DynamicModuleDependencies entry point on the
        // application object.
        val appComponent = EntryPoints.get(
            requireActivity().application, DynamicModuleDependencies::class.java
        )
        appComponent.appEventsHelper().let { appEventsHelper = it }
        appComponent.permissionsManager().let { permissionsManager = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the dialog attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_permissions_items, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle rather than the fragment's.
        viewBinding.setLifecycleOwner(viewLifecycleOwner)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen(PermissionsFragment::class.java.name)

        // The viewModels delegate scopes the instance to this fragment, so it can outlive a view
        // while its managers are reassigned on each view creation.
        val permissionsViewModel: PermissionsViewModel by viewModels()
        val manager = permissionsManager
        val helper = appEventsHelper
        val activity = requireActivity()
        permissionsViewModel.apply {
            permissionsManager = manager
            appEventsHelper = helper
            // Both flags start from shouldGoToSettingsBeFired, using the storage (2000) and
            // contacts (2001) request codes that onRequestPermissionsResult marks.
            externalStorageDontShowPermission =
                MutableLiveData(permissionsManager.shouldGoToSettingsBeFired(2000, activity))
            contactsDontShowPermission =
                MutableLiveData(permissionsManager.shouldGoToSettingsBeFired(2001, activity))
        }
        viewModel = permissionsViewModel

        viewBinding.setViewModel(viewModel)
        viewBinding.setFragment(this)
        viewBinding.setActivity(requireActivity())

        NavigationStateManager.navigationState
            .postValue(NavigationState.BackWithCredits)

        // Resets the flag for this view, because the field keeps its old value when the fragment
        // instance outlives a previous view.
        autoSetPending = true
        // All rows are hidden first, so only the ones the switch turns on stay visible.
        viewBinding.writeSettingsLayout.visibility = View.GONE
        viewBinding.storageLayout.visibility = View.GONE
        viewBinding.contactsLayout.visibility = View.GONE

        // Example: "RINGTONE" shows write settings and storage, "CONTACT" shows contacts and
        // storage, and "DOWNLOAD" shows only storage.
        when (SetAsType.valueOf(returnSetAsAction())) {
            SetAsType.RINGTONE -> {
                viewBinding.writeSettingsLayout.visibility = View.VISIBLE
                viewBinding.storageLayout.visibility = View.VISIBLE
            }

            SetAsType.NOTIFICATION -> {
                viewBinding.writeSettingsLayout.visibility = View.VISIBLE
                viewBinding.storageLayout.visibility = View.VISIBLE
            }

            SetAsType.ALARM -> {
                viewBinding.writeSettingsLayout.visibility = View.VISIBLE
                viewBinding.storageLayout.visibility = View.VISIBLE
            }

            SetAsType.CONTACT -> {
                viewBinding.contactsLayout.visibility = View.VISIBLE
                viewBinding.storageLayout.visibility = View.VISIBLE
            }

            SetAsType.DOWNLOAD -> {
                viewBinding.storageLayout.visibility = View.VISIBLE
            }

            else -> {}
        }

        // From API level 29 (Q) the storage row is hidden whatever the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.storageLayout.visibility = View.GONE
        }

        // Loads the view model's permission state from the activity before the observers are
        // attached.
        viewModel.SetupFragmentState(requireActivity())

        // All five observers run the same check, so a change in any single permission or flag can
        // complete the action.
        observe(viewModel.externalStoragePermissionGranted) {
            PermissionStateChanged()
        }

        observe(viewModel.externalStorageDontShowPermission) {
            PermissionStateChanged()
        }

        observe(viewModel.readWriteContactsGranted) {
            PermissionStateChanged()
        }

        observe(viewModel.contactsDontShowPermission) {
            PermissionStateChanged()
        }

        observe(viewModel.writeSettingsGranted) {
            PermissionStateChanged()
        }

        val dialog = dialog
        dialog?.setOnShowListener {

        }
    }

    /**
     * Falls back to "RINGTONE" when there are no arguments or the "setAsAction" key is absent.
     */
    fun returnSetAsAction(): String {
        val arguments = arguments
        if (arguments != null) {
            return arguments.getString("setAsAction", SetAsType.RINGTONE.toString())
        }
        return SetAsType.RINGTONE.toString()
    }

    /**
     * Runs when the user returns from a screen started for a result. selectedPosition, not
     * requestCode, picks which permission to check, and the grant state picks between the allow
     * and X click events.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val permissionsViewModel = viewModel
        val activity = requireActivity()
        // 2000: storage, 2001: contacts, 2002: write settings
        when (permissionsViewModel.selectedPosition) {
            2000 -> {
                if (permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)) {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_allow_click"
                    )
                } else {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_X_click"
                    )
                }
            }

            2001 -> {
                if (permissionsViewModel.permissionsManager.isReadWriteContactsGranted(activity)) {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_allow_click"
                    )
                } else {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_X_click"
                    )
                }
            }

            2002 -> {
                if (permissionsViewModel.permissionsManager.isWriteSettingsGranted(activity)) {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_allow_click"
                    )
                } else {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_X_click"
                    )
                }
            }
        }
        // Reloads the view model's permission state after the return, as onViewCreated does.
        permissionsViewModel.SetupFragmentState(activity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AnalyticsLogger.logPermissionsResult()
        // Only the storage and contacts codes map to a runtime permission; any other code,
        // including 2002, is never marked here.
        val permission = when (requestCode) {
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> Manifest.permission.WRITE_CONTACTS
            else -> null
        }
        // When the system will not show a rationale for that permission, the request code is
        // recorded through markSettingsDialogRequired.
        if (permission != null && !shouldShowRequestPermissionRationale(permission)) {
            viewModel.permissionsManager.markSettingsDialogRequired(requestCode)
        }

        val permissionsViewModel = viewModel
        val activity = requireActivity()
        // Logs the same analytics as onActivityResult, but has no branch for 2002.
        when (permissionsViewModel.selectedPosition) {
            2000 -> {
                if (permissionsViewModel.permissionsManager.isExternalStoragePermissionGranted(activity)) {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_allow_click"
                    )
                } else {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_X_click"
                    )
                }
            }

            2001 -> {
                if (permissionsViewModel.permissionsManager.isReadWriteContactsGranted(activity)) {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_allow_click"
                    )
                } else {
                    permissionsViewModel.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase), false, "please_allow_screen_X_click"
                    )
                }
            }
        }
        permissionsViewModel.SetupFragmentState(activity)
    }

    /**
     * Logs the close-click event only when the sheet closes without an auto-set having fired.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!autoSetTriggered) appEventsHelper
            .logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "permissions_screen_X_click")
        super.onDismiss(dialog)
    }
}
