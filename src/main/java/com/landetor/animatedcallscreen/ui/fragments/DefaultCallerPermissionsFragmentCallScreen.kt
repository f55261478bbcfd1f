/*
 * A bottom-sheet dialog that shows a call-detection permission prompt and returns to the previous
 * screen once this app is the default call screening app. onAttach fetches the helpers from the
 * application entry point, and initDataBinding then hands them to the view model. After that,
 * onViewCreated observes the view model. Permission and activity results go to the view model,
 * whose callDetectionAllowed updates drive CallDetectionAllowed and then PermissionStateChanged.
 * Leaving the sheet sets a fragment result carrying the invoke type, then pops the back stack.
 */
package com.landetor.animatedcallscreen.ui.fragments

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
import androidx.navigation.fragment.findNavController
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.DefaultCallerPermissionsCallScreenBinding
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
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe

class DefaultCallerPermissionsFragmentCallScreen : BottomSheetDialogFragment() {

    lateinit var viewBinding: DefaultCallerPermissionsCallScreenBinding

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var permissionsManager: PermissionsManager

    lateinit var viewModel: PermissionsFragmentCallScreenViewModel

    /**
     * Set to true by GoBackToSingleFrag just before the sheet is popped.
     */
    var allPermissionsAccepted: Boolean = false
    /**
     * Stops PermissionStateChanged from popping the back stack more than once per view creation;
     * onViewCreated resets it to true.
     */
    var goBackToSingleAllowed = true

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.default_caller_permissions_call_screen,
            viewGroup,
            false
        )
        // Lets LiveData bound in the layout update while the view lifecycle is active.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen(DefaultCallerPermissionsFragmentCallScreen::class.java.name)
        // Must run before SetupPermissionsFragForAction and observe, because both use viewModel,
        // which is assigned here.
        initDataBinding()
        NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
        goBackToSingleAllowed = true
        // On versions below Q this pops the sheet straight away, before the observer is
        // registered.
        SetupPermissionsFragForAction()
        observe(
            viewModel.callDetectionAllowed,
            ::CallDetectionAllowed
        )
        // Once shown, adjust the sheet behaviour to the sheet's height
        dialog?.setOnShowListener { di ->
            val dialog = di as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // A peek height equal to the sheet's own height shows the whole sheet in the
                // collapsed state.
                dialog.behavior.setPeekHeight(
                    bottomSheet.height
                )
                // Requests a new layout so the changed peek height takes effect.
                bottomSheet.parent.parent.requestLayout()
            }
        }
        // The event is logged only on first creation, not when the fragment is restored with saved
        // state.
        if (savedInstanceState == null) appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "permission_cs_scr2_opened"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AnalyticsLogger.logCode(requestCode)
        AnalyticsLogger.logCode(resultCode)
        // The codes are only logged; the view model works from the activity instead.
        viewModel.onActivityResult(requireActivity())
    }

    /**
     * With true, the allowed row is visible, the allow button row is invisible and the wrapper is
     * gone. With false, the two rows swap and the wrapper keeps its current visibility.
     */
    private fun CallDetectionAllowed(permissionAllowed: Boolean) {
        viewBinding.calldetectionPermissionAllowedRl.visibility =
            if (permissionAllowed) View.VISIBLE else View.INVISIBLE
        viewBinding.calldetectionPermissionAllowBtnRl.visibility =
            if (!permissionAllowed) View.VISIBLE else View.INVISIBLE
        if (permissionAllowed) viewBinding.permissionCalldetectionWrap.visibility =
            View.GONE
        PermissionStateChanged()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AnalyticsLogger.logResult()
        // Maps each known request code to its permission; any other code gives null, and the
        // rationale check is skipped.
        when {
            requestCode == 2000 -> "android.permission.WRITE_EXTERNAL_STORAGE"
            requestCode == 2001 -> "android.permission.WRITE_CONTACTS"
            requestCode == 2004 -> "android.permission.READ_PHONE_STATE"
            else -> null
        }?.let(::shouldShowRequestPermissionRationale)?.let {
            // When no rationale is to be shown, the view model records that this request code
            // needs the settings dialog.
            if (!it) viewModel.markSettingsDialogRequired(requestCode)
        }
        // Runs for every request code, whether or not it was mapped above.
        viewModel.onPermissionResult(requireActivity())
    }

    fun PermissionStateChanged() {
        // The returned invoke type is not used here.
        returnSetAsAction()
        AnalyticsLogger.logMarker()
        when {
            // Once a go-back has happened, goBackToSingleAllowed is false, so later state changes
            // do not pop again.
            viewModel.isDefaultScreeningAppGranted(requireActivity()) && goBackToSingleAllowed -> {
                AnalyticsLogger.logMarker()
                GoBackToSingleFrag()
                goBackToSingleAllowed = false
            }
        }
    }

    fun GoBackToSingleFrag() {
        allPermissionsAccepted = true
        val navController = findNavController()
        // The caller receives the invoke type under "autoInvokeType", taken from the
        // "lastInvokeType" argument.
        setFragmentResult("autoInvokeType", bundleOf("autoInvokeType" to returnSetAsAction()))
        navController.popBackStack()
    }

    fun returnSetAsAction(): String {
        // If there are no arguments, or "lastInvokeType" is missing, the result is
        // SetAsCallScreen's string form.
        val arguments = arguments
            ?: return SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        return arguments.getString(
            "lastInvokeType",
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen.toString()
        )
    }

    fun SetupPermissionsFragForAction() {
        viewBinding.permissionCalldetectionWrap.visibility = View.GONE
        // Call detection is offered only from Android Q on; older versions leave the sheet
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.permissionCalldetectionWrap.visibility = View.VISIBLE
        } else {
            GoBackToSingleFrag()
        }
        // Runs even when GoBackToSingleFrag has just popped the sheet on older versions.
        viewModel.SetupFragmentState(requireActivity())
    }

    fun initDataBinding() {
        // The view model is scoped to this fragment. Its dependencies come from
        // onInitDependencyInjection, which runs in onAttach.
        val model: PermissionsFragmentCallScreenViewModel by viewModels()
        model.initDependencies(
            permissionsManager,
            appEventsHelper,
            requireActivity()
        )
        viewModel = model
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this@DefaultCallerPermissionsFragmentCallScreen
        viewBinding.activity = requireActivity()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onInitDependencyInjection()
    }

    fun onInitDependencyInjection() {
        // Called after super.onAttach, so requireActivity already has the host activity.
        val appComponent = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        this.appEventsHelper = appComponent.appEventsHelper()
        this.permissionsManager = appComponent.permissionsManager()
    }
}
