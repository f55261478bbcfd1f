/*
 * Tracks whether the app holds three permissions (write settings, external storage and contacts)
 * and exposes each as LiveData for a fragment to observe. Every check and request is passed on to
 * PermissionsManager. initDependencies must run first, because the manager, the events helper and
 * the two "don't show" LiveData are lateinit. A click handler logs analytics events, then
 * requestPermission records the code and forwards the request. When the result returns,
 * onActivityResult or onPermissionResult reads that code to log allow or dismiss, and
 * SetupFragmentState refreshes every LiveData.
 */
package com.landetor.classical_music.ui.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

// Request codes: 2000 = external storage, 2001 = contacts, 2002 = write settings
class PermissionsViewModel : ViewModel() {

    /**
     * Assigned only in initDependencies; any method that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionsManager: PermissionsManager

    lateinit var appEventsHelper: AppEventsHelper

    /**
     * The three "allowed" values start as false and only change when SetupFragmentState reads the
     * real grant state.
     */
    val writeSettingsAllowed = MutableLiveData<Boolean>(false)
    val externalStorageAllowed = MutableLiveData<Boolean>(false)
    /**
     * Lateinit because its first value needs an Activity. SetupFragmentState then updates this
     * same instance, but calling initDependencies again replaces it, and observers of the old
     * instance stop receiving updates.
     */
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
    val contactsAllowed = MutableLiveData<Boolean>(false)
    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>

    /**
     * Code of the most recent request, overwritten on each requestPermission call. The value -1
     * matches no branch in the result handlers, so before any request they only refresh state.
     */
    var lastRequestedPermissionConst = -1

    fun initDependencies(
        pM: PermissionsManager,
        aEH: AppEventsHelper,
        activity: Activity
    ) {
        permissionsManager = pM
        appEventsHelper = aEH
        // Seeded from the manager's current answer so observers get a value before the first
        // refresh.
        externalStorageDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    2000,
                    activity
                )
            )
        contactsDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    2001,
                    activity
                )
            )
    }

    /**
     * Only forwards to the manager; no LiveData here changes until SetupFragmentState next runs.
     */
    fun markSettingsDialogRequired(requestCode: Int) {
        permissionsManager.markSettingsDialogRequired(requestCode)
    }

    /**
     * Covers all three codes, including 2002, which onPermissionResult lacks. The grant is read
     * afresh here: if the last code was 2000 and storage is now granted, it logs
     * please_allow_screen_allow_click, otherwise please_allow_screen_X_click.
     */
    fun onActivityResult(activity: Activity) {

        // Any other code, including the initial -1, skips logging entirely.
        when (lastRequestedPermissionConst) {
            2002 -> {
                if (isWriteSettingsPermissionGranted(activity))
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_allow_click"
                    )
                else
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_X_click"
                    )
            }
            2000 -> {
                if (isExternalStoragePermissionGranted(activity))
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_allow_click"
                    )
                else
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_X_click"
                    )
            }
            2001 -> {
                if (isContactsPersmissionGranted(activity))
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_allow_click"
                    )
                else
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_X_click"
                    )
            }
        }
        // Runs whichever branch was taken, so observers see current state even when nothing was
        // logged.
        SetupFragmentState(activity)
    }

    /**
     * Has no 2002 branch, so a result arriving here after a write-settings request logs nothing
     * and only refreshes state.
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> {
                if (isExternalStoragePermissionGranted(activity))
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_allow_click"
                    )
                else
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_X_click"
                    )
            }
            2001 -> {
                if (isContactsPersmissionGranted(activity))
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_allow_click"
                    )
                else
                    appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                        ),
                        oneTimeLogEvent = false,
                        eventName = "please_allow_screen_X_click"
                    )
            }
        }
        SetupFragmentState(activity)
    }

    /**
     * The fragment defaults to null and is passed to the manager unchanged.
     */
    fun requestPermission(
        activity: Activity,
        permissionRequestCode: Int,
        fragment: Fragment? = null
    ) {
        // Must be recorded before forwarding, because the result handlers use it to choose which
        // grant to check.
        lastRequestedPermissionConst = permissionRequestCode
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }

    /**
     * Returns true only if every permission the action needs is granted. Example: RINGTONE with
     * write settings granted but storage denied gives false. DOWNLOAD needs storage alone, and any
     * SetAsType not listed gives false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            // Ringtone, notification and alarm share one rule: write settings and storage must
            // both be granted.
            SetAsType.RINGTONE, SetAsType.NOTIFICATION, SetAsType.ALARM
            -> isWriteSettingsPermissionGranted(activity) && isExternalStoragePermissionGranted(
                activity
            )
            // Setting a contact needs contacts access as well as storage.
            SetAsType.CONTACT
            -> isContactsPersmissionGranted(activity) && isExternalStoragePermissionGranted(
                activity
            )
            SetAsType.DOWNLOAD
            -> isExternalStoragePermissionGranted(activity)
            else -> false
        }
    }

    /**
     * Re-queries the manager for all five values on each call. Values are assigned through .value,
     * which LiveData accepts only on the main thread.
     */
    fun SetupFragmentState(activity: Activity) {
        writeSettingsAllowed.value = isWriteSettingsPermissionGranted(activity)
        externalStorageAllowed.value = isExternalStoragePermissionGranted(activity)
        // Recomputed on each refresh because the manager's answer can change after a denial.
        externalStorageDontShowPermission.value =
            permissionsManager.shouldGoToSettingsBeFired(
                2000,
                activity
            )
        contactsAllowed.value = isContactsPersmissionGranted(activity)
        contactsDontShowPermission.value =
            permissionsManager.shouldGoToSettingsBeFired(
                2001,
                activity
            )
    }

    /**
     * These three wrappers name the manager calls used throughout; each asks the manager on every
     * call and caches nothing.
     */
    private fun isExternalStoragePermissionGranted(activity: Activity): Boolean =
        permissionsManager.isExternalStoragePermissionGranted(activity)

    private fun isWriteSettingsPermissionGranted(activity: Activity): Boolean =
        permissionsManager.isWriteSettingsGranted(activity)

    private fun isContactsPersmissionGranted(activity: Activity): Boolean =
        permissionsManager.isReadWriteContactsGranted(activity)

    /**
     * Logs three events in order, then requests code 2002. The events are logged before the
     * request, so they record the click whatever the user later chooses.
     */
    fun AllowWriteSettingsClicked(activity: Activity, fragment: Fragment?) {
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "permissions_change_settings_allow_click"
        )
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "permissions_all_click"
        )
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "please_allow_screen_imp"
        )
        // Routing through requestPermission records 2002, which onActivityResult needs to log the
        // outcome.
        requestPermission(
            activity,
            2002,
            fragment,
        )
    }

    /**
     * Same sequence as the write-settings handler, but with the storage event name and code 2000.
     */
    fun AllowStoragePermissionClicked(activity: Activity, fragment: Fragment?) {
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "permissions_storage_allow_click"
        )
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "permissions_all_click"
        )
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "please_allow_screen_imp"
        )
        // Records 2000, so either result handler can log this request's outcome.
        requestPermission(
            activity,
            2000,
            fragment,
        )
    }

    /**
     * Same sequence with the contacts event name and code 2001.
     */
    fun AllowContactsPermissionClicked(activity: Activity, fragment: Fragment?) {
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "permissions_contacts_allow_click"
        )
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "permissions_all_click"
        )
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase,
            ),
            oneTimeLogEvent = false,
            eventName = "please_allow_screen_imp"
        )
        // Records 2001, so the result handlers check contacts access when reporting.
        requestPermission(
            activity,
            2001,
            fragment,
        )
    }
}
