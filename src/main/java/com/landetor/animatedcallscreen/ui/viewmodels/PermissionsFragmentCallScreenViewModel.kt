/*
 * Backs a permissions screen where six LiveData flags and two go-to-settings flags mirror what
 * PermissionsManager reports. Each click method passes a fixed request code to requestPermission,
 * which logs a click analytics event, remembers the code in lastRequestedPermissionConst and hands
 * off to the manager. When the user returns, onActivityResult or onPermissionResult reads that
 * code, logs a success event if the permission is now granted, and calls SetupFragmentState to
 * refresh the flags. initDependencies must run before anything else, since it supplies the
 * manager, the event helper and the two lateinit LiveData.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

class PermissionsFragmentCallScreenViewModel : ViewModel() {

    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper

    /**
     * All six flags start false until SetupFragmentState posts real values.
     */
    val drawOverAppsAllowed = MutableLiveData(false)
    val callDetectionAllowed = MutableLiveData(false)
    val readPhoneStateAllowed = MutableLiveData(false)
    val contactsAllowed = MutableLiveData(false)
    val drawOnLockScreen_MIUI_Allowed = MutableLiveData(false)
    val backgroundActivity_MIUI_Allowed = MutableLiveData(false)


    /**
     * These are created in initDependencies rather than here because their first value needs the
     * manager and an activity. SetupFragmentState posts into them, so it throws if called before
     * initDependencies.
     */
    lateinit var showGoToSettingsReadPhoneState: MutableLiveData<Boolean>
    lateinit var showGoToSettingsContacts: MutableLiveData<Boolean>

    /**
     * Starts at -1, which matches no branch in the result handlers. Every requestPermission call
     * overwrites it, so a result is always checked against the most recent request.
     */
    var lastRequestedPermissionConst = -1   // Used in onActivityResult to decide what state log we send

    /**
     * The click handlers differ only in the code they pass. The same code selects the analytics
     * events in requestPermission and in the result handlers; for example, 2005 pairs with
     * permission_cs_click_call_detection and permission_cs_success_call_detection.
     */
    fun AllowCallDetectionPermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2005, fragment)
    }

    fun AllowPhoneStatePermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2004, fragment)
    }

    fun AllowDrawOverClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2003, fragment)
    }

    fun AllowContactsPermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2001, fragment)
    }

    fun AllowMiuiLockScreenClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 10020, fragment)
    }

    fun AllowMiuiBackgroundActivityClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 10021, fragment)
    }

    /**
     * Re-queries each permission and posts the results. Because postValue is asynchronous,
     * observers see the new values on the main thread after this returns. The two go-to-settings
     * flags use codes 2004 and 2001, matching the read-phone-state and contacts requests.
     */
    fun SetupFragmentState(activity: Activity) {

        backgroundActivity_MIUI_Allowed.postValue(permissionsManager.checkMIUIPermission(activity, 10021).permissionAllowed)

        drawOnLockScreen_MIUI_Allowed.postValue(permissionsManager.checkMIUIPermission(activity, 10020).permissionAllowed)

        drawOverAppsAllowed.postValue(permissionsManager.isDrawOverAppsSettingsGranted(activity))

        callDetectionAllowed.postValue(permissionsManager.isCallDetectionPermissionGranted(activity))

        showGoToSettingsReadPhoneState.postValue(permissionsManager.shouldGoToSettingsBeFired(2004, activity))
        contactsAllowed.postValue(permissionsManager.isReadWriteContactsGranted(activity))


        readPhoneStateAllowed.postValue(permissionsManager.isReadPhoneStateGranted(activity))
        showGoToSettingsContacts.postValue(permissionsManager.shouldGoToSettingsBeFired(2001, activity))


    }

    /**
     * Any invoke type other than SetAsCallScreen or SetAsContactCallScreen counts as not allowed.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, invokeType: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType): Boolean {
        return when (invokeType) {

            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen -> permissionsManager.areAllSetAsCallScreenPermissionsGranted(activity)

            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen -> permissionsManager.areAllSetAsContactCallScreenPermissionsGranted(activity)

            else -> false
        }
    }

    fun checkIfFirstPermissionsSetAreAllowed(activity: Activity) = permissionsManager.isFirstSetPermissionsGranted(activity)

    /**
     * The two go-to-settings LiveData get their initial values here from the same checks that
     * SetupFragmentState repeats later.
     */
    fun initDependencies(pM: PermissionsManager, aEH: AppEventsHelper, activity: Activity) {
        permissionsManager = pM
        appEventsHelper = aEH

        showGoToSettingsReadPhoneState = MutableLiveData(permissionsManager.shouldGoToSettingsBeFired(2004, activity))
        showGoToSettingsContacts = MutableLiveData(permissionsManager.shouldGoToSettingsBeFired(2001, activity))

    }

    fun isDefaultScreeningAppGranted(activity: Activity) = permissionsManager.isDefaultCallScreeningApp(activity)

    fun markSettingsDialogRequired(requestCode: Int) = permissionsManager.markSettingsDialogRequired(requestCode)

    /**
     * Handles all six request codes. For example, after AllowDrawOverClicked,
     * lastRequestedPermissionConst is 2003. On return, permission_cs_success_draw_over is logged
     * if isDrawOverAppsSettingsGranted is true; otherwise nothing is logged.
     */
    fun onActivityResult(activity: Activity) {

        when (lastRequestedPermissionConst) {

            2005 -> if (permissionsManager.isCallDetectionPermissionGranted(activity))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_call_detection"
                )
            2003 -> if (permissionsManager.isDrawOverAppsSettingsGranted(activity))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_draw_over"
                )
            10021 -> if (permissionsManager.checkMIUIPermission(activity, 10021).permissionAllowed)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_miui_bckg_act"
                )
            10020 -> if (permissionsManager.checkMIUIPermission(activity, 10020).permissionAllowed)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_miui_lock_scr"
                )
            2004 -> if (permissionsManager.isReadPhoneStateGranted(activity))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_read_phone"
                )
            2001 -> if (permissionsManager.isReadWriteContactsGranted(activity))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_contacts"
                )

        }

        // Runs whether or not anything was granted or logged, so a denial still refreshes the
        // screen.
        SetupFragmentState(activity)
    }

    /**
     * Only codes 2004 and 2001 log an event here; any other code just refreshes the state.
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2004 -> if (permissionsManager.isReadPhoneStateGranted(activity))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_read_phone"
                )
            2001 -> if (permissionsManager.isReadWriteContactsGranted(activity))
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "permission_cs_success_contacts"
                )

        }

        SetupFragmentState(activity)
    }


    /**
     * A code outside the six known ones logs nothing, but it is still recorded and forwarded to
     * the manager.
     */
    fun requestPermission(activity: Activity, permissionRequestCode: Int, fragment: Fragment? = null) {

        when (permissionRequestCode) {

            2005 -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_click_call_detection"
            )

            2003 -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_click_draw_over"
            )

            2004 -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_click_read_phone"
            )

            2001 -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_click_contacts"
            )

            10020 -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_click_miui_lock_scr"
            )

            10021 -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "permission_cs_click_miui_bckg_act"
            )
        }

        // Recorded before the manager call so the code is already set when a result handler later
        // reads it.
        lastRequestedPermissionConst = permissionRequestCode

        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }
}
