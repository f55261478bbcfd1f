/*
 * Shows a bottom sheet that lists the permissions the call-screen feature needs, and closes it
 * once the view model reports that all required ones are granted. Dependencies come from a Hilt
 * entry point in onAttach. onViewCreated wires the view model, picks which rows to show from the
 * API level and the MIUI checks, then observes one view-model value per permission. Each
 * permission callback updates its row and re-runs the all-granted check. The first success sends
 * the invoke type back as a fragment result and pops the back stack, and goBackToSingleAllowed
 * limits this to once per view creation.
 */
package com.landetor.animatedcallscreen.ui.fragments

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
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentPermissionsCallscreenBinding
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints
import androidx.navigation.fragment.NavHostFragment
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe

class PermissionsFragmentCallScreen : BottomSheetDialogFragment() {
    /**
     * Assigned in onInitDependencyInjection during onAttach, so it can be read from onCreateView
     * onward.
     */
    lateinit var appEventsHelper: AppEventsHelper

    lateinit var permissionsManager: PermissionsManager

    /**
     * Inflated in onCreateView; every visibility change below goes through it.
     */
    lateinit var viewBinding: FragmentPermissionsCallscreenBinding

    /**
     * Assigned in initDataBinding, so the observers, SetupPermissionsFragForAction and
     * onActivityResult need that call to have run first.
     */
    lateinit var viewModel: PermissionsFragmentCallScreenViewModel

    /**
     * Reset to true in onViewCreated and cleared after the first navigation back. Several
     * observers can each report "all granted", and only the first one may pop the back stack.
     */
    var goBackToSingleAllowed = true

    var allPermissionsAccepted = false

    /**
     * Puts the current invoke type into a one-entry bundle under "autoInvokeType" and publishes it
     * under the same request key. The result is set before popBackStack removes this destination.
     */
    fun GoBackToSingleFrag() {
        allPermissionsAccepted = true
        val navController = NavHostFragment.findNavController(this)

        val argsMap = mapOf(
            "autoInvokeType" to returnSetAsAction()
        )
        val args: Bundle = bundleOf(*argsMap.toList().toTypedArray())
        setFragmentResult("autoInvokeType", args)

        navController.popBackStack()
    }

    /**
     * Runs after every permission observer callback. It turns the invoke-type string into the enum
     * and asks the view model whether every permission for that type is granted.
     */
    fun PermissionStateChanged() {
        returnSetAsAction()
        AnalyticsLogger.logState()

        // valueOf throws IllegalArgumentException if the "lastInvokeType" argument is not the
        // exact name of a UseVideoInvokeType constant.
        if (viewModel.checkIfAllRequiredPermissionsAreAllowed(
                requireActivity(),
                SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.valueOf(returnSetAsAction())
            )
        ) {
            if (goBackToSingleAllowed) {
                AnalyticsLogger.logState()
                GoBackToSingleFrag()
                goBackToSingleAllowed = false
            }
        }
    }

    /**
     * Hides the four optional wrappers first and then re-shows them by condition. Draw-over is
     * always shown, call detection only on API 29 (Q) and above, and each MIUI row only when
     * checkMIUIPermission reports permissionRequired. The phone-state and contacts wrappers keep
     * their layout visibility here.
     */
    fun SetupPermissionsFragForAction() {
        viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        viewBinding.permissionDrawoverWrap.visibility = View.GONE
        viewBinding.permissionCalldetectionWrap.visibility = View.GONE
        SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.valueOf(returnSetAsAction())

        val apiLevel = Build.VERSION.SDK_INT

        viewBinding.permissionDrawoverWrap.visibility = View.VISIBLE

        if (apiLevel >= Build.VERSION_CODES.Q) {
            viewBinding.permissionCalldetectionWrap.visibility = View.VISIBLE
        }

        // MIUI permission codes: 10020 for the lock screen, 10021 for background activity
        if (permissionsManager.checkMIUIPermission(
                requireActivity(),
                10020
            ).permissionRequired
        ) {
            viewBinding.permissionMiuiLockscrWrap.visibility = View.VISIBLE
        }
        if (permissionsManager.checkMIUIPermission(
                requireActivity(),
                10021
            ).permissionRequired
        ) {
            viewBinding.permissionMiuiBckgactWrap.visibility = View.VISIBLE
        }

        // Runs after the visibility pass; it needs viewModel, which initDataBinding set earlier.
        viewModel.SetupFragmentState(requireActivity())
    }

    /**
     * The viewModels() delegate scopes the model to this fragment. initDependencies receives the
     * managers injected in onAttach. The layout variables viewModel, fragment and activity make
     * the binding expressions able to call them.
     */
    fun initDataBinding() {
        val model: PermissionsFragmentCallScreenViewModel by viewModels()
        model.initDependencies(permissionsManager, appEventsHelper, requireActivity())
        viewModel = model

        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }

    /**
     * Both codes are only logged, and the view model rechecks state whichever request returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AnalyticsLogger.logCode(requestCode)
        AnalyticsLogger.logCode(resultCode)

        viewModel.onActivityResult(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects here so both managers exist before onCreateView and onViewCreated use them.
        onInitDependencyInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions_callscreen, container, false)
        // Ties the binding's LiveData observation to the view lifecycle rather than the
        // fragment's.
        viewBinding.lifecycleOwner = this.viewLifecycleOwner

        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun onInitDependencyInjection() {
        // Reads the DynamicModuleDependencies entry point from the application component; both
        // manager fields are filled from it.
        val appComponent = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )

        appEventsHelper = appComponent.appEventsHelper()

        permissionsManager = appComponent.permissionsManager()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        AnalyticsLogger.logResult()

        // Maps the request code to one permission that can be checked for a rationale: 2004 to
        // READ_PHONE_STATE, 2001 to WRITE_CONTACTS, 2000 to WRITE_EXTERNAL_STORAGE, and any other
        // code to null.
        val oneOfThePermissionsFromResultIsSystemRestrictionSoHideItFromViewModelInterpret =
            when (requestCode) {
                2004 -> Manifest.permission.READ_PHONE_STATE
                2001 -> Manifest.permission.WRITE_CONTACTS
                2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                else -> null
            }

        // Null codes and permissions that still show a rationale take the empty branch. For
        // example, code 2001 with no rationale leads to markSettingsDialogRequired(2001), while
        // code 1234 goes straight to onPermissionResult.
        if (oneOfThePermissionsFromResultIsSystemRestrictionSoHideItFromViewModelInterpret == null || shouldShowRequestPermissionRationale(
                oneOfThePermissionsFromResultIsSystemRestrictionSoHideItFromViewModelInterpret
            )
        ) {
        } else {
            // no rationale to show: the settings dialog is needed instead
            viewModel.markSettingsDialogRequired(requestCode)
        }

        // Runs for every request code, after any settings-dialog mark, so the view model sees that
        // mark when it re-reads state.
        viewModel.onPermissionResult(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logScreen(this::class.java.name)

        // Must come before SetupPermissionsFragForAction and the observe calls, because both
        // dereference viewModel.
        initDataBinding()

        // postValue sets the global navigation state asynchronously on the main thread.
        NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)

        // Re-arms navigation for a recreated view, since the flag survives on the fragment
        // instance.
        goBackToSingleAllowed = true

        SetupPermissionsFragForAction()

        // Each observer below updates its views, and the "Allowed" ones then call
        // PermissionStateChanged.
        observe(viewModel.callDetectionAllowed, ::CallDetectionAllowed)

        observe(viewModel.readPhoneStateAllowed, ::ReadPhonestateAllowed)
        observe(
            viewModel.showGoToSettingsReadPhoneState,
            ::ReadPhonestateDontShowPermission
        )

        observe(viewModel.contactsAllowed, ::ReadWriteContactsAllowed)
        observe(viewModel.showGoToSettingsContacts, ::ContactsDontShowPermission)

        observe(viewModel.drawOverAppsAllowed, ::DrawOverAppsAllowed)

        observe(viewModel.drawOnLockScreen_MIUI_Allowed, ::DrawOnLockScreenMiui)
        observe(
            viewModel.backgroundActivity_MIUI_Allowed,
            ::BackgroundActivityMiui
        )

        // On show, sets the peek height to the sheet's laid-out height so the collapsed state
        // shows all of the content. It then requests a layout two levels up so the new height
        // takes effect.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.let { layout ->
                val wrapContentHeight = layout.height
                bottomSheetDialog.behavior.setPeekHeight(wrapContentHeight)
                layout.parent.parent.requestLayout()
            }
        }

        // Logs the opened event only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "permission_" + "cs" + "_" + "scr" + "_" + "opened")
        }
    }

    /**
     * The allowed marker and the allow button are swapped with INVISIBLE, so both keep their
     * space. When allowed, the whole wrapper becomes GONE, and a later false does not bring it
     * back. The other "Allowed" callbacks follow the same pattern.
     */
    private fun CallDetectionAllowed(callDetectionIsAllowed: Boolean) {
        viewBinding.calldetectionPermissionAllowedRl.visibility =
            if (callDetectionIsAllowed) View.VISIBLE else View.INVISIBLE

        viewBinding.calldetectionPermissionAllowBtnRl.visibility =
            if (!callDetectionIsAllowed) View.VISIBLE else View.INVISIBLE

        if (callDetectionIsAllowed) {
            viewBinding.permissionCalldetectionWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    private fun ReadPhonestateAllowed(phonestateIsAllowed: Boolean) {
        viewBinding.phonestatePermissionAllowedRl.visibility =
            if (phonestateIsAllowed) View.VISIBLE else View.INVISIBLE

        viewBinding.phonestatePermissionAllowBtnRl.visibility =
            if (!phonestateIsAllowed) View.VISIBLE else View.INVISIBLE

        if (phonestateIsAllowed) {
            viewBinding.permissionPhonestateWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    /**
     * True shows the tap-to-allow hint, and false removes it from layout with GONE.
     */
    private fun ReadPhonestateDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.phonestateTapAllowTxt.visibility =
            if (dontShowPermission) View.VISIBLE else View.GONE
    }

    private fun ReadWriteContactsAllowed(contactsIsAllowed: Boolean) {
        viewBinding.contactPermissionAllowedRl.visibility =
            if (contactsIsAllowed) View.VISIBLE else View.INVISIBLE

        viewBinding.contactPermissionAllowBtnRl.visibility =
            if (!contactsIsAllowed) View.VISIBLE else View.INVISIBLE

        if (contactsIsAllowed) {
            viewBinding.permissionContactsWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    private fun ContactsDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.contactTapAllowTxt.visibility =
            if (dontShowPermission) View.VISIBLE else View.GONE
    }

    private fun DrawOverAppsAllowed(drawOverAppsIsAllowed: Boolean) {
        viewBinding.drawOverPermissionAllowedRl.visibility =
            if (drawOverAppsIsAllowed) View.VISIBLE else View.INVISIBLE

        viewBinding.drawOverPermissionAllowBtnRl.visibility =
            if (!drawOverAppsIsAllowed) View.VISIBLE else View.INVISIBLE

        if (drawOverAppsIsAllowed) {
            viewBinding.permissionDrawoverWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    private fun DrawOnLockScreenMiui(drawOnLockScreenIsAllowed: Boolean) {
        viewBinding.miuiLockscrPermissionAllowedRl.visibility =
            if (drawOnLockScreenIsAllowed) View.VISIBLE else View.INVISIBLE

        viewBinding.miuiLockscrPermissionAllowBtnRl.visibility =
            if (!drawOnLockScreenIsAllowed) View.VISIBLE else View.INVISIBLE

        if (drawOnLockScreenIsAllowed) {
            viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    private fun BackgroundActivityMiui(backgroundActivityIsAllowed: Boolean) {
        viewBinding.miuiBckgactPermissionAllowedRl.visibility =
            if (backgroundActivityIsAllowed) View.VISIBLE else View.INVISIBLE

        viewBinding.miuiBckgactPermissionAllowBtnRl.visibility =
            if (!backgroundActivityIsAllowed) View.VISIBLE else View.INVISIBLE

        if (backgroundActivityIsAllowed) {
            viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    /**
     * Returns the "lastInvokeType" argument. It falls back to SetAsCallScreen's toString when
     * there are no arguments, or when getString finds the key missing or null.
     */
    fun returnSetAsAction(): String {
        val arguments = arguments
            ?: return SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        return arguments.getString(
            "lastInvokeType",
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        )
    }
}
