/*
 * A bottom sheet that asks for a first set of call-screen permissions: phone state, contacts, draw
 * over apps, and two MIUI-only ones. Each permission has a row that switches from an allow button
 * to an allowed mark. The managers are fetched from a Hilt entry point on attach, and the view
 * model is bound and observed when the view is created. Each LiveData emission updates its row and
 * calls PermissionStateChanged. When the view model reports the whole set allowed, the sheet posts
 * a fragment result and pops the back stack; permission and settings results go back to the view
 * model so it can check again.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FirstSetPermissionsCallscreenBinding
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import logging.AnalyticsLogger
import androidx.navigation.fragment.NavHostFragment

class FirstSetPermissionsFragmentCallScreen : BottomSheetDialogFragment() {


    lateinit var viewBinding: FirstSetPermissionsCallscreenBinding
    lateinit var viewModel: PermissionsFragmentCallScreenViewModel

    /**
     * Set in onAttach through onInitDependencyInjection; initDataBinding passes both to the view
     * model, so they must be ready before onViewCreated.
     */
    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper

    var firstPermissionsSetAccepted = false
    /**
     * Lets GoBackToSingleFrag run only once per view; several observers can report the full set
     * allowed in turn, and each would otherwise post the result and pop again.
     */
    var goBackToSingleAllowed = true


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected here, before onCreateView and onViewCreated read permissionsManager and
        // appEventsHelper.
        onInitDependencyInjection()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.first_set_permissions_callscreen, container, false
            )
        // Ties LiveData in the layout's binding expressions to the view lifecycle, so they stop
        // updating once the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen(FirstSetPermissionsFragmentCallScreen::class.java.name)
        // Must run before SetupPermissionsFragForAction and the observers below, as both read
        // viewModel.
        initDataBinding()
        NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
        goBackToSingleAllowed = true

        // Sets which rows are shown before the observers run; an allowed permission then has its
        // row hidden by its callback.
        SetupPermissionsFragForAction()

        // For each permission, the allowed flag switches its row and the showGoToSettings flag
        // shows its hint text.
        observe(viewModel.readPhoneStateAllowed, this::ReadPhonestateAllowed)
        observe(viewModel.showGoToSettingsReadPhoneState, this::ReadPhonestateDontShowPermission)

        observe(viewModel.contactsAllowed, this::ReadWriteContactsAllowed)
        observe(viewModel.showGoToSettingsContacts, this::ContactsDontShowPermission)

        observe(viewModel.drawOverAppsAllowed, this::DrawOverAppsAllowed)

        observe(viewModel.drawOnLockScreen_MIUI_Allowed, this::DrawOnLockScreenMiui)
        observe(viewModel.backgroundActivity_MIUI_Allowed, this::BackgroundActivityMiui)

        // Once shown, size the bottom sheet to the height of its content
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // Sets the peek height to the sheet's measured height, so the sheet opens showing all
            // its content rather than the default peek.
            val parentLayout = bottomSheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = bottomSheetDialog.behavior
                behaviour.setPeekHeight(it.height)
                it.parent.parent.requestLayout()
            }
        }

        // A null state means a first creation, so the opened event is not logged again when the
        // fragment is recreated.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_scr1_opened"
            )
        }
    }


    fun initDataBinding() {
        // The viewModels() delegate keeps one instance per fragment, so initDependencies runs
        // again on that same instance each time the view is created.
        val model: PermissionsFragmentCallScreenViewModel by viewModels()
        model.initDependencies(permissionsManager, appEventsHelper, requireActivity())
        viewModel = model
        viewBinding.viewModel = viewModel
        // Gives the layout's binding expressions the fragment and activity as well as the view
        // model.
        viewBinding.fragment = this
        viewBinding.activity = requireActivity()
    }


    fun onInitDependencyInjection() {
        val appEntryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = appEntryPoint.appEventsHelper()
        permissionsManager = appEntryPoint.permissionsManager()
    }

    /**
     * An allowed value shows the mark and hides the button with INVISIBLE, then removes the whole
     * row with GONE; a later false value never brings the row back. The same pattern is used by
     * the other Allowed callbacks.
     */
    fun ReadPhonestateAllowed(permissionAllowed: Boolean) {
        viewBinding.phonestatePermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.phonestatePermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed) viewBinding.permissionPhonestateWrap.visibility = View.GONE
        PermissionStateChanged()
    }

    /**
     * Shows the hint when the view model reports that this permission needs the settings route.
     */
    fun ReadPhonestateDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.phonestateTapAllowTxt.visibility =
            if (dontShowPermission) View.VISIBLE else View.GONE
    }

    fun ReadWriteContactsAllowed(permissionAllowed: Boolean) {
        viewBinding.contactPermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.contactPermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed) viewBinding.permissionContactsWrap.visibility = View.GONE
        PermissionStateChanged()
    }

    fun ContactsDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.contactTapAllowTxt.visibility =
            if (dontShowPermission) View.VISIBLE else View.GONE
    }

    fun DrawOverAppsAllowed(permissionAllowed: Boolean) {
        viewBinding.drawOverPermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.drawOverPermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed) viewBinding.permissionDrawoverWrap.visibility = View.GONE
        PermissionStateChanged()
    }

    fun DrawOnLockScreenMiui(permissionAllowed: Boolean) {
        viewBinding.miuiLockscrPermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.miuiLockscrPermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed) viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        PermissionStateChanged()
    }

    fun BackgroundActivityMiui(permissionAllowed: Boolean) {
        viewBinding.miuiBckgactPermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.miuiBckgactPermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed) viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        PermissionStateChanged()
    }


    /**
     * Example: if the first emission finds all allowed, it navigates back and clears the flag, so
     * later emissions only log.
     */
    fun PermissionStateChanged() {
        returnSetAsAction()

        AnalyticsLogger.logStateCheck()
        if (viewModel.checkIfFirstPermissionsSetAreAllowed(requireActivity()) && goBackToSingleAllowed) {
            AnalyticsLogger.logStateCheck()
            GoBackToSingleFrag()
            goBackToSingleAllowed = false
        }
    }

    /**
     * The result is set before popBackStack so that it is waiting when the previous destination
     * resumes. The bundle carries the accepted-sequence type and the invoke type taken from the
     * arguments.
     */
    fun GoBackToSingleFrag() {
        firstPermissionsSetAccepted = true
        val navController = NavHostFragment.findNavController(this)
        setFragmentResult("autoInvokeType",
            bundleOf(
                "firstPermissionsSetInvokeType" to SingleFragmentCallScreenViewModel.Companion.PermissionsSequenceType.FirstPermissionsSequenceAccepted.toString(),
                "autoInvokeType" to returnSetAsAction()
            )
        )
        navController.popBackStack()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * Both MIUI rows start hidden. Code 10020 reveals the lock-screen row and 10021 the
     * background-activity row, but only when checkMIUIPermission reports permissionRequired. The
     * view model then sets its own start state.
     */
    fun SetupPermissionsFragForAction() {
        viewBinding.permissionMiuiBckgactWrap.visibility = View.GONE
        viewBinding.permissionMiuiLockscrWrap.visibility = View.GONE
        viewBinding.permissionDrawoverWrap.visibility = View.GONE
        viewBinding.permissionDrawoverWrap.visibility = View.VISIBLE
        if (permissionsManager.checkMIUIPermission(
                requireActivity(),
                10020
            ).permissionRequired
        ) viewBinding.permissionMiuiLockscrWrap.visibility = View.VISIBLE
        if (permissionsManager.checkMIUIPermission(
                requireActivity(),
                10021
            ).permissionRequired
        ) viewBinding.permissionMiuiBckgactWrap.visibility = View.VISIBLE
        viewModel.SetupFragmentState(requireActivity())
    }


    /**
     * Falls back to SetAsCallScreen when the key is missing or null, and the elvis covers null
     * arguments. For example, a sheet opened with no bundle returns the SetAsCallScreen string.
     */
    fun returnSetAsAction(): String {
        val type = arguments?.getString(
            "lastInvokeType",
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        ) ?: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        return type
    }


    /**
     * Does not call super. The codes are only logged, and the view model checks the permissions
     * again whatever the request or result was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AnalyticsLogger.logCode(requestCode)
        AnalyticsLogger.logCode(resultCode)
        viewModel.onActivityResult(requireActivity())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AnalyticsLogger.logPermissionResult()
        // Maps request codes to permissions; for example, 2001 gives WRITE_CONTACTS. Any other
        // code gives null and skips the settings check.
        val permission = when (requestCode) {
            2000 -> {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }

            2001 -> {
                Manifest.permission.WRITE_CONTACTS
            }

            2004 -> {
                Manifest.permission.READ_PHONE_STATE
            }

            else -> null
        }

        // A false rationale answer is taken to mean the system dialog won't be shown again, so the
        // view model is told to send this request code to settings. onPermissionResult then runs
        // for every code.
        if (permission != null) {
            if (!shouldShowRequestPermissionRationale(permission))
                viewModel.markSettingsDialogRequired(requestCode)
        }
        viewModel.onPermissionResult(requireActivity())
    }
}
