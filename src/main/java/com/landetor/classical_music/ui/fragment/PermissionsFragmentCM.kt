/*
 * Shows a bottom sheet listing the permissions a chosen "set as" action needs (write settings,
 * external storage, contacts), lets the user grant them through PermissionsViewModel, and closes
 * itself once all are granted. onAttach pulls the analytics helper and permissions manager from a
 * Hilt entry point. onViewCreated then binds the view model, shows only the rows the action needs
 * and subscribes to the view model's events. Each of the three "allowed" handlers updates its row
 * and calls PermissionStateChanged, which posts a continue event, sets a fragment result and
 * dismisses once every required permission is allowed. Permission and activity results are passed
 * back to the view model so it can re-evaluate.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.extensions.observeEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.classes.di.DynamicModuleDependencies

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentPermissionsBinding
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.PermissionsViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager

import androidx.core.os.bundleOf

class PermissionsFragmentCM : BottomSheetDialogFragment() {

    lateinit var viewModel: PermissionsViewModel
    lateinit var viewBinding: FragmentPermissionsBinding

    /**
     * Set to true only in goBackToMoreOptionsFrag. onDismiss reads it so the close-click event is
     * logged only when the sheet is dismissed before everything was granted.
     */
    var allPermissionsAccepted = false
    /**
     * One-shot guard, reset in onViewCreated and cleared after the first completion, so repeated
     * "allowed" events deliver the fragment result and dismiss only once per view.
     */
    var goBackToSingleAllowed = true

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var permissionsManager: PermissionsManager

    /**
     * Must run before initDataBinding, which hands both fields to the view model; onAttach comes
     * before onViewCreated in the fragment lifecycle, so the order holds.
     */
    fun onInitDependencyInjection() {
        val component = dagger.hilt.android.EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
        component.run {
            appEventsHelper = appEventsHelper()
            permissionsManager = permissionsManager()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onInitDependencyInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root itself. Setting
        // lifecycleOwner lets LiveData bound in the layout update the views.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers every dismissal path other than the completion path, such as back, swipe or
        // tapping outside.
        if (!allPermissionsAccepted)
            appEventsHelper.run {
                logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "permissions_screen_X_click")
            }
        super.onDismiss(dialog)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logging.AnalyticsLogger.log()

        // Only these two codes map to a permission. Any other code skips the rationale check but
        // is still forwarded to the view model below.
        val permissionType = when (requestCode) {
            2001 -> Manifest.permission.WRITE_CONTACTS
            2000 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            else -> null
        }

        // Here we check if user expressed his desire to never see permission request again
        permissionType?.let {
            // The system returns false when it will not show a rationale, as after a denial with
            // "don't ask again". In that case the view model is flagged with the request code.
            val notAskAgain = !shouldShowRequestPermissionRationale(it)

            if (notAskAgain) {
                viewModel.markSettingsDialogRequired(requestCode)
            }

        }

        // Runs for every request code, granted or not, so the view model recomputes its state
        // after each result.
        viewModel.onPermissionResult(requireActivity())
    }

    /**
     * Here we update logic related to this permission
     */
    private fun WriteExternalStorageAllowed(permissionAllowed: Boolean) {
        viewBinding.run {
            // The allowed row and the allow button are mutually exclusive. INVISIBLE keeps their
            // space in the layout. Once allowed, the whole wrapper is hidden, and only
            // SetupPermissionsFragForAction shows it again.
            exStoragePermissionAllowedRl.visibility =
                if (permissionAllowed) View.VISIBLE else View.INVISIBLE
            exStoragePermissionAllowBtnRl.visibility =
                if (!permissionAllowed) View.VISIBLE else View.INVISIBLE

            //If this permission is allowed we hide its parent
            if (permissionAllowed) permissionExStorageWrap.visibility = View.GONE
        }

        // Each change to an allowed state rechecks whether the whole action can proceed.
        PermissionStateChanged()
    }

    private fun ExternalStorageDontShowPermission(dontShowPermission: Boolean) {
        // Shows the tap-to-allow hint only while the view model reports the don't-show state for
        // storage.
        viewBinding.storageTapAllowTxt.visibility =
            if (dontShowPermission) View.VISIBLE else View.GONE
    }

    /**
     * Here we update logic related to this permission
     */
    private fun ReadWriteContactsAllowed(permissionAllowed: Boolean) {
        viewBinding.run {
            // Show allowed state if permission granted
            contactPermissionAllowedRl.visibility =
                if (permissionAllowed) View.VISIBLE else View.INVISIBLE
            contactPermissionAllowBtnRl.visibility =
                if (!permissionAllowed) View.VISIBLE else View.INVISIBLE

            //If this permission is allowed we hide its parent
            if (permissionAllowed) permissionContactsWrap.visibility = View.GONE

        }

        PermissionStateChanged()
    }

    private fun ContactsDontShowPermission(dontShowPermission: Boolean) {
        viewBinding.contactTapAllowTxt.visibility =
            if (dontShowPermission) View.VISIBLE else View.GONE
    }

    /**
     * Here we update logic related to this permission
     */
    private fun WriteSettingsAllowed(permissionAllowed: Boolean) {
        viewBinding.run {
            // Unlike the other rows, this one uses GONE, so the hidden view takes no space.
            settingsPermissionAllowedRl.visibility = if (permissionAllowed) View.VISIBLE else View.GONE
            settingsPermissionAllowBtnRl.visibility = if (permissionAllowed) View.GONE else View.VISIBLE

            //If this permission is allowed we hide its parent
            if (permissionAllowed) permissionSettingsWrap.visibility = View.GONE
        }

        PermissionStateChanged()
    }

    fun PermissionStateChanged() {
        // SetAsType.valueOf throws IllegalArgumentException if the argument string is not the
        // exact name of an enum constant.
        if (viewModel.checkIfAllRequiredPermissionsAreAllowed(requireActivity(), SetAsType.valueOf(returnSetAsAction()))) {
            // Without this guard, several "allowed" events arriving after completion would each
            // post the event, set the result and call dismiss again.
            if (goBackToSingleAllowed) {
                goBackToMoreOptionsFrag()
                goBackToSingleAllowed = false
            }
        }
    }

    fun SetupPermissionsFragForAction() {
        //First we hide all parent wrappers
        viewBinding.run {
            // Resets all wrappers first so that only the ones needed by the current action end up
            // visible.
            permissionSettingsWrap.visibility = View.GONE
            permissionExStorageWrap.visibility = View.GONE
            permissionContactsWrap.visibility = View.GONE
        }

        //Depending on the action type we show/hide required wrappers
        when (SetAsType.valueOf(returnSetAsAction())) {
            // RINGTONE, NOTIFICATION and ALARM need settings plus storage. CONTACT needs storage
            // plus contacts. DOWNLOAD needs storage only. Any other type leaves every wrapper
            // hidden.
            SetAsType.RINGTONE -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.NOTIFICATION -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.ALARM -> {
                viewBinding.permissionSettingsWrap.visibility = View.VISIBLE
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            SetAsType.CONTACT -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
                viewBinding.permissionContactsWrap.visibility = View.VISIBLE
            }
            SetAsType.DOWNLOAD -> {
                viewBinding.permissionExStorageWrap.visibility = View.VISIBLE
            }
            else -> {}
        }

        // On Android 10 (API 29) and above, the storage row is hidden for every action, overriding
        // the choices made above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.permissionExStorageWrap.visibility = View.GONE
        }

        // Called after the wrappers are set, so the view model's initial events update rows whose
        // visibility is already decided.
        viewModel.SetupFragmentState(requireActivity())

    }

    /**
     * Falls back to RINGTONE when the fragment has no arguments or the "setAsAction" key is
     * missing.
     */
    fun returnSetAsAction() : String {
        val arguments = arguments
        return if (arguments != null) arguments.getString(
            "setAsAction",
            SetAsType.RINGTONE.toString()
        )
        else SetAsType.RINGTONE.toString()
    }

    /**
     * Go back to more options fragment
     */
    fun goBackToMoreOptionsFrag() {
        // Set before dismiss() so that onDismiss skips the close-click analytics event.
        allPermissionsAccepted = true

        CMUtils.event.postValue(SongUsageEvent.ContinueWithSetAsProcess)

        // The listener for "autoSetAction" receives the same action string that chose the visible
        // rows. For example, a CONTACT sheet returns "CONTACT".
        val arg = bundleOf("autoSetAction" to returnSetAsAction())
        setFragmentResult("autoSetAction", arg)

        dismiss()
    }


    fun initDataBinding() {
        // The viewModels() delegate scopes the model to this fragment. initDependencies runs
        // before the model is stored or bound to the layout.
        val model: PermissionsViewModel by viewModels()
        model.initDependencies(permissionsManager, appEventsHelper, requireActivity())
        viewModel = model
        viewBinding.run {
            // Exposes the view model, this fragment and the activity to the layout's binding
            // expressions.
            viewModel = this@PermissionsFragmentCM.viewModel
            fragment = this@PermissionsFragmentCM
            activity = requireActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any activity result, whatever its code, triggers a re-evaluation in the view model;
        // super is not called.
        viewModel.onActivityResult(requireActivity())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logging.AnalyticsLogger.tag(PermissionsFragmentCM::class.java.name)

        initDataBinding()

        // Mark navigation state so that going back is treated as back with credits
        NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)

        //Reset check state
        goBackToSingleAllowed = true

        // Must follow initDataBinding, because it reads viewModel and ends by calling
        // viewModel.SetupFragmentState.
        SetupPermissionsFragForAction()

        /**
         * viewModel section
         */
        viewModel.apply {
            // Each subscription routes one view-model event to the row handler with the matching
            // name. The three "allowed" streams can end in the auto-dismiss path.
            this@PermissionsFragmentCM.observeEvent(externalStorageAllowed, this@PermissionsFragmentCM::WriteExternalStorageAllowed)
            this@PermissionsFragmentCM.observeEvent(
                externalStorageDontShowPermission,
                this@PermissionsFragmentCM::ExternalStorageDontShowPermission
            )

            this@PermissionsFragmentCM.observeEvent(contactsAllowed, this@PermissionsFragmentCM::ReadWriteContactsAllowed)
            this@PermissionsFragmentCM.observeEvent(
                contactsDontShowPermission,
                this@PermissionsFragmentCM::ContactsDontShowPermission
            )

            this@PermissionsFragmentCM.observeEvent(writeSettingsAllowed, this@PermissionsFragmentCM::WriteSettingsAllowed)
        }


        // Expand the bottom sheet to the full height of its content once shown
        dialog?.setOnShowListener { di ->
            val dialogBottomSheetFragment = di as BottomSheetDialog
            dialogBottomSheetFragment.apply {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    // This runs in the show listener because the sheet's measured height is known
                    // only after it is laid out. Setting the peek height to that height opens the
                    // sheet fully, and requestLayout on the grandparent applies the change.
                    behavior.setPeekHeight(it.height)

                    it.parent.parent.requestLayout()
                }
            }
        }
    }
}
