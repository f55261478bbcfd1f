/*
 * Checks and requests runtime permissions, special settings access, the call-screening role and
 * two MIUI app-ops for the app, keeping per-request-code counters and flags in shared preferences.
 * The status methods read the current grant state from the platform on every call, and the
 * `areAll…`/`isFirstSet…` methods combine them. `requestPermission` takes a request code and
 * either shows a runtime permission dialog or opens a settings or role screen. It launches through
 * the supplied Fragment, so results come back to that Fragment under the same code. A flag stored
 * by `markSettingsDialogRequired` sends later runtime requests for that code to the app-details
 * settings page until the permission is granted.
 */
package com.landetor.core.permissions

import androidx.core.content.ContextCompat
import logging.AnalyticsLogger
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import com.landetor.core.sharedprefs.SharedPrefsManager

/**
 * `context` is used for system services and the package name in status checks and the settings
 * intent. `sharedPrefsManager` holds the request counters and the settings-required flags, keyed
 * by request code.
 */
class PermissionsManager(
    val context: Context,
    val sharedPrefsManager: SharedPrefsManager
) : DefaultLifecycleObserver {
    /**
     * Codes 2000–2006 are passed to `requestPermissions`/`startActivityForResult` and appended to
     * preference keys. The two 1002x values serve both as app-op codes for `checkMIUIPermission`
     * and as request codes for `requestPermission`.
     */
    companion object {
        const val sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 2000
        const val sPERMISSIONS_READ_WRITE_CONTACTS_CONST = 2001;
        const val sPERMISSIONS_WRITE_SETTINGS_CONST = 2002;
        const val sPERMISSIONS_DRAW_OVER_APPS_CONST = 2003;
        const val sPERMISSIONS_READ_PHONE_STATE_CONST = 2004;
        const val sPERMISSIONS_CALL_DETECTION_CONST = 2005;
        const val sPERMISSIONS_POST_NOTIFICATIONS_CONST = 2006;
        const val sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE = 10020
        const val sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE = 10021
    }

    /**
     * Prefix for request counters; the full key appends the code, e.g.
     * "permission_req_num_prefix_key2006" for notifications.
     */
    private val permission_req_num_prefix_key = "permission_req_num_prefix_key"
    /**
     * Public and mutable. `shouldGoToSettingsBeFired` and `markSettingsDialogRequired` both build
     * keys from it, so changing it between their calls makes stored flags invisible.
     */
    var permmision_prefix_key = "permission_settings_dialog_required_prefsKey"


    /**
     * Logs the class name and a request event each time an instance is constructed.
     */
    init {
        AnalyticsLogger.trackClass(PermissionsManager::class.java.name)
        AnalyticsLogger.trackRequest()
    }

    /**
     * Only codes 2000, 2001 and 2004 are actually checked. Any other code counts as allowed, so
     * `shouldGoToSettingsBeFired` returns false for it whatever flag is stored.
     */
    private fun checkIfPermissionIsAlreadyAllowed(
        permissionRequestCode: Int,
        activity: Activity
    ): Boolean  {
        return when (permissionRequestCode) {
            sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> isExternalStoragePermissionGranted(activity)
            sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> isReadWriteContactsGranted(activity)
            sPERMISSIONS_READ_PHONE_STATE_CONST -> isReadPhoneStateGranted(activity)
            else -> true
        }
    }

    /**
     * Both checks and consumes an attempt: reads the stored count (default 0), returns true once
     * it reaches the limit, otherwise writes count+1 and returns false. With max 2: stored 0 →
     * writes 1, false; stored 1 → writes 2, false; stored 2 → true, nothing written.
     */
    private fun maxNumberForPermissionRequestsReached(
        permissionRequestCode: Int,
        maxNumberOfRequests: Int
    ) :Boolean {
        val savedNumOfRequests = sharedPrefsManager.getSharedPreferences()
            .getInt(
                permission_req_num_prefix_key + permissionRequestCode,
                0
            )

        if (savedNumOfRequests >= maxNumberOfRequests) {
            return true
        } else {
            sharedPrefsManager.getSharedPreferences().edit().putInt(
                permission_req_num_prefix_key + permissionRequestCode,
                savedNumOfRequests + 1
            ).apply()
            return false
        }

    }


    /**
     * Shows the system permission dialog through the Fragment, so the result arrives in its
     * `onRequestPermissionsResult` with `requestQode`. With a null fragment nothing is requested.
     */
    private fun showSystemRationaleForPermission(
        activity: Activity,
        userPermission: Array<String>,
        requestQode: Int,
        fragment: Fragment? = null
    ) {
        if(fragment != null)
            fragment.requestPermissions( userPermission, requestQode)
    }


    /**
     * Opens this app's details page in system settings; the outcome returns to the fragment's
     * `onActivityResult` under `requestCode`. Nothing is launched for a null fragment, and any
     * launch exception is swallowed.
     */
    fun GoToPermmissionSettings(requestCode: Int, fragment: Fragment?) {

        try {
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName)
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            if(fragment != null)
                fragment.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
        }
    }


    /**
     * True only if all six checks pass. `&&` short-circuits left to right, so once one fails the
     * later checks, including the reflective MIUI lookups, are skipped. Combines the same checks
     * as `areAllSetAsCallScreenPermissionsGranted`.
     */
    fun areAllSetAsContactCallScreenPermissionsGranted(activity: Activity): Boolean {


            return isReadPhoneStateGranted(activity) && isReadWriteContactsGranted(activity) &&
                    isDefaultCallScreeningApp(activity) && canDrawOverlays(activity) &&
                    checkMIUIPermission(
                        activity,
                        sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE
                    ).permissionAllowed &&
                    checkMIUIPermission(
                        activity,
                        sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE
                    ).permissionAllowed

    }

    fun areAllSetAsCallScreenPermissionsGranted(activity: Activity): Boolean {
        return isReadPhoneStateGranted(activity) && isReadWriteContactsGranted(activity) &&
                isDefaultCallScreeningApp(activity) && canDrawOverlays(activity) &&
                checkMIUIPermission(
                    activity,
                    sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE
                ).permissionAllowed &&
                checkMIUIPermission(
                    activity,
                    sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE
                ).permissionAllowed
    }

    /**
     * Same combination without the call-screening role check.
     */
    fun isFirstSetPermissionsGranted(activity: Activity): Boolean {

        return isReadPhoneStateGranted(activity) && isReadWriteContactsGranted(activity) &&
                canDrawOverlays(activity) && checkMIUIPermission(
            activity,
            sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE
        ).permissionAllowed &&
                checkMIUIPermission(
                    activity,
                    sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE
                ).permissionAllowed
    }


    fun isWriteSettingsGranted(activity: Activity): Boolean {
        if (Settings.System.canWrite(activity)) {
            return true
        }
        return false
    }

    /**
     * Uses the `context` argument, not the class field.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return android.provider.Settings.canDrawOverlays(context)
    }

    /**
     * From Android Q on this always returns true without querying the permission.
     */
    fun isExternalStoragePermissionGranted(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) true else ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Queries only `WRITE_CONTACTS`, although `requestPermission` asks for `READ_CONTACTS` too.
     */
    fun isReadWriteContactsGranted(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Queries only `READ_PHONE_STATE`; `ANSWER_PHONE_CALLS`, requested alongside it, is not
     * checked.
     */
    fun isReadPhoneStateGranted(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isDrawOverAppsSettingsGranted(activity: Activity): Boolean {
        return android.provider.Settings.canDrawOverlays(activity)
    }

    /**
     * Below Q returns true. On Q and later it reports whether the app holds the call-screening
     * role, looked up through the class's `context` rather than `activity`. If the lookup throws,
     * the trace is printed and true is returned.
     */
    fun isCallDetectionPermissionGranted(activity: Activity): Boolean {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager: RoleManager =
                    context.getSystemService(Context.ROLE_SERVICE) as RoleManager
                roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            } else true
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return true
    }

    /**
     * True only when the flag is stored and the permission is not yet granted. Example: code 2001
     * flagged with `WRITE_CONTACTS` denied → true; once granted → false, even though the flag
     * stays stored.
     */
    fun shouldGoToSettingsBeFired(permissionRequestCode: Int, activity: Activity): Boolean {

        val shouldGoToSettingPref = sharedPrefsManager.getSharedPreferences().getBoolean(
            permmision_prefix_key + permissionRequestCode, false
        )

        return shouldGoToSettingPref && !checkIfPermissionIsAlreadyAllowed(
                permissionRequestCode,
                activity
            )

    }

    /**
     * Sets the flag to true; nothing in this class clears it.
     */
    fun markSettingsDialogRequired(permissionRequestCode: Int) {
        sharedPrefsManager.getSharedPreferences().edit().putBoolean(
            permmision_prefix_key + permissionRequestCode, true
        ).apply()
    }


    /**
     * Below API 33 notifications need no runtime grant here, so this returns true.
     */
    fun isPostNotificationAllowed(activity: Activity) :Boolean {

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true else ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same logic as `isCallDetectionPermissionGranted`, but the role lookup uses the passed
     * `context`.
     */
    fun isDefaultCallScreeningApp(context: Context): Boolean {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
                roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            } else true
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return true
    }


    // Queries the MIUI app-op through the hidden AppOpsManager.checkOpNoThrow method
    fun checkMIUIPermission(context: Context, optCode: Int): SpecialPermissionResult {
        // Looks up `checkOpNoThrow(int, int, String)` on the runtime class and invokes it with the
        // op code, this process's uid and the package name. The first result field is true when
        // the query succeeded; the second is true when the mode equals `MODE_ALLOWED`.
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val mode = ops.javaClass.getMethod(
                "checkOpNoThrow", *arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java
                )
            ).invoke(ops, optCode, Process.myUid(), context.packageName) as Int
            return SpecialPermissionResult(true, mode == AppOpsManager.MODE_ALLOWED)
        } catch (e: java.lang.Exception) {

            // Any failure, such as the method not existing or the result not being an Int, yields
            // (false, true). Callers reading `permissionAllowed` therefore treat the op as
            // granted.
            return SpecialPermissionResult(false, true)
        }
    }

    data class SpecialPermissionResult(
        val permissionRequired: Boolean,
        val permissionAllowed: Boolean
    )


    /**
     * The grant check comes first, so no attempt is consumed when notifications are already
     * allowed. The counter then permits two dialogs; from the third call on this returns early.
     * The request goes through the Activity, so its result arrives in the Activity's callback
     * under code 2006.
     */
    fun requestNotificationPermissionIfRequired( activity: Activity  ) {

        if (isPostNotificationAllowed(activity)) return
        if (maxNumberForPermissionRequestsReached(
                sPERMISSIONS_POST_NOTIFICATIONS_CONST,
                2
            )
        ) return


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS
            )

            activity.requestPermissions(
                permission.toTypedArray(),
                sPERMISSIONS_POST_NOTIFICATIONS_CONST
            )
        }
    }


    /**
     * Dispatches on the request code without checking current state first. Every launch goes
     * through `fragment`, so with a null fragment no dialog or screen appears in any branch.
     */
    fun requestPermission(
        activity: Activity,
        permissionRequestCode: Int,
        fragment: Fragment? = null
    ) {
        // The MIUI codes open the security-center permission editor for this package. It uses
        // `startActivity`, so no result callback follows. If launching throws, for example when
        // that component is absent, it falls back to the app-details page with the op code as
        // request code.
        if (permissionRequestCode == sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE || permissionRequestCode == sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                );
                intent.putExtra("extra_pkgname", activity.packageName);
                if(fragment != null)
                    fragment.startActivity(intent)


            } catch (ex : Exception) {
                ex.toString()
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            }
        } else if (permissionRequestCode == sPERMISSIONS_WRITE_SETTINGS_CONST) {
            try {
                // The `package:` URI scopes the write-settings screen to this app; failure falls
                // back to app details.
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                if(fragment != null)
                    fragment.startActivityForResult(intent, permissionRequestCode)
            } catch (ex : Exception) {
                ex.toString()
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            }
            return
        } else if (permissionRequestCode == sPERMISSIONS_DRAW_OVER_APPS_CONST) {
            try {
                // Overlay permission screen for this package; the result returns under code 2003.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                if(fragment != null)
                    fragment.startActivityForResult(intent, permissionRequestCode)
            } catch (ex : Exception) {
                ex.toString()
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            }
            return
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (permissionRequestCode == sPERMISSIONS_CALL_DETECTION_CONST)) {
            try {
                val roleManager = activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
                val roleRequestIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING) // Request to be the default app
                if(fragment != null)
                    fragment.startActivityForResult(roleRequestIntent, permissionRequestCode)
            } catch (ex : Exception) {
                ex.toString()
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            }
            return
        } else if (permissionRequestCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {

            // The three runtime branches share one order: the stored settings flag first, then the
            // rationale check on the list's first entry, otherwise a direct request.
            val permission = arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            // When the flag is set and the permission is still denied, the app-details page opens
            // instead of a dialog.
            if (shouldGoToSettingsBeFired(
                    permissionRequestCode,
                    activity
                )
            ) {
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            } else if (fragment != null && fragment.shouldShowRequestPermissionRationale(permission[0])) {

                AnalyticsLogger.trackRequest()
                showSystemRationaleForPermission(
                    activity!!,
                    permission!!.toTypedArray(),
                    permissionRequestCode!!,
                    fragment
                )

            } else if (permission.isNotEmpty()) {
                AnalyticsLogger.trackRequest()
                fragment?.requestPermissions(permission.toTypedArray(), permissionRequestCode)
            }

        } else if ((permissionRequestCode == sPERMISSIONS_READ_WRITE_CONTACTS_CONST)) {


            // `WRITE_CONTACTS` is first, so the rationale check and
            // `checkIfPermissionIsAlreadyAllowed` both key on it.
            val permission = arrayListOf(
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS
            )

            if (shouldGoToSettingsBeFired(
                    permissionRequestCode,
                    activity
                )
            ) {
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            } else if (fragment != null && fragment.shouldShowRequestPermissionRationale(permission[0])) {

                AnalyticsLogger.trackRequest()
                showSystemRationaleForPermission(
                    activity!!,
                    permission!!.toTypedArray(),
                    permissionRequestCode!!,
                    fragment
                )

            } else if (permission.isNotEmpty()) {
                AnalyticsLogger.trackRequest()
                fragment?.requestPermissions(permission.toTypedArray(), permissionRequestCode)
            }
        } else if ((permissionRequestCode == sPERMISSIONS_READ_PHONE_STATE_CONST)) {

            // `READ_PHONE_STATE` is first, matching the single permission
            // `isReadPhoneStateGranted` queries.
            val permission = arrayListOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS
            )

            if (shouldGoToSettingsBeFired(
                    permissionRequestCode,
                    activity
                )
            ) {
                AnalyticsLogger.trackFailure()
                GoToPermmissionSettings( permissionRequestCode, fragment )
            } else if (fragment != null && fragment.shouldShowRequestPermissionRationale(permission[0])) {

                AnalyticsLogger.trackRequest()
                showSystemRationaleForPermission(
                    activity!!,
                    permission!!.toTypedArray(),
                    permissionRequestCode!!,
                    fragment
                )

            } else if (permission.isNotEmpty()) {
                AnalyticsLogger.trackRequest()
                fragment?.requestPermissions(permission.toTypedArray(), permissionRequestCode)
            }
        }
    }


}
