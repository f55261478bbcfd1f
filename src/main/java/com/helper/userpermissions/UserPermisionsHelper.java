/*
 * Checks and requests runtime permissions for two request codes: external storage write and
 * contacts. RequestUserPermission shows the system dialog when Android says a rationale applies,
 * or when a stored per-code flag is unset. Once that flag is set, it either opens the app's
 * settings page directly or shows an explanation dialog with a settings button, depending on
 * desiredAction. explanationDialogShown records whether that explanation dialog is currently up.
 * The request code is passed through to requestPermissions and startActivityForResult, so results
 * reach the activity under the same code.
 */
package com.helper.userpermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.landetor.template.R;

public class UserPermisionsHelper {

    private Activity activityInstance;

    /**
     * The stored flag key is this prefix plus the request code. For example, the storage code
     * gives "SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX2000".
     */
    public static final String SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX = "SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX";
    public static final int sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 2000;
    public static final int sPERMISSIONS_READ_CONTACTS_REQUEST_CONST = 2001;

    /**
     * Values for desiredAction in RequestUserPermission. They choose between opening settings
     * directly and showing the explanation dialog first.
     */
    public static final int PERSMISSION_REQUEST_FOR_RINGTONE = 0;
    public static final int PERSMISSION_REQUEST_FOR_WALLPAPERS = 1;

    /**
     * A sentinel meaning the code matched no known permission. Such codes are reported as not
     * granted.
     */
    private final String userPermissionNotFound = "USER_PERMISSION_NOT_FOUND";
    SharedPreferences sp;
    boolean explanationDialogShown = false;

    /**
     * Order matters: index 0 is WRITE_CONTACTS and index 1 is READ_CONTACTS, as the contacts check
     * relies on.
     */
    String[] contactPermissions = new  String[] {android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.READ_CONTACTS};

    public UserPermisionsHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
        sp = PreferenceManager.getDefaultSharedPreferences(activityInstance);
    }

    public boolean isExplanationDialogShown() {
        return explanationDialogShown;
    }

    public void setExplanationDialogShown(boolean explanationDialogShown) {
        this.explanationDialogShown = explanationDialogShown;
    }

    /**
     * The contacts code needs both contact permissions granted, the storage code needs
     * WRITE_EXTERNAL_STORAGE, and any other code returns false.
     */
    public boolean CheckIfUserPermmisionGranted(int permission) {

        String requestedPermission;

        if (permission == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST) {

            int writeResult = ContextCompat.checkSelfPermission(activityInstance,
                    contactPermissions[0]);
            int readResult = ContextCompat.checkSelfPermission(activityInstance,
                    contactPermissions[1]);

            if (writeResult == PackageManager.PERMISSION_GRANTED &&
            readResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;

        }
        else if (permission == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
            requestedPermission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        else {
            requestedPermission = userPermissionNotFound;
        }
        if (requestedPermission.equals(userPermissionNotFound)) {
            return false;
        }
        int permissionResult = ContextCompat.checkSelfPermission(activityInstance, requestedPermission);

        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public void RequestUserPermission(int permissionRequestCode, String sourceScreen, int desiredAction) {

        // Starting empty means an unrecognised code leaves the array at length zero, so the method
        // returns without requesting anything.
        String[] permissionsToRequest = new String[0];

        if (permissionRequestCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
            permissionsToRequest = new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        else if (permissionRequestCode == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST) {
            permissionsToRequest = new String[] {android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS};
        }

        if (permissionsToRequest.length == 0) {
            return;
        }


        // Only the first permission is used for the rationale check, which for contacts is
        // READ_CONTACTS.
        String reqPermission = permissionsToRequest[0];

        // Android returns false here both before the first request and after a permanent denial,
        // so the stored flag tells those two cases apart.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activityInstance, reqPermission)) {
            // Once check Box does not marked
            ShowSystemDialogForPermission(permissionsToRequest, permissionRequestCode);
        } else {
            // Once check Box marked
            String userPermissionName = SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX +Integer.toString(permissionRequestCode);
            boolean mark = sp.getBoolean(userPermissionName, false);
            if (!mark){
                ShowSystemDialogForPermission(permissionsToRequest, permissionRequestCode);
            } else{

                // Any desiredAction other than the two constants does nothing on this path.
                if (desiredAction == PERSMISSION_REQUEST_FOR_RINGTONE) {
                    Log.i("permission_test", "permission code " + permissionRequestCode);
                    OpenApplicationDetailsForPermissions(permissionRequestCode);
                }
                else if (desiredAction == PERSMISSION_REQUEST_FOR_WALLPAPERS) {
                    ShowBackupDialogIfNotShownAgainChoosen(permissionRequestCode);
                }

            }

        }

    }

    private void ShowSystemDialogForPermission(String[] permissionsToRequest, int permissionRequestCode) {
        ActivityCompat.requestPermissions(activityInstance, permissionsToRequest, permissionRequestCode);
    }

    private void ShowBackupDialogIfNotShownAgainChoosen(int permissionRequestCode) {

        // Stays empty for codes other than the two handled ones, giving a dialog with no message.
        String bodyText = "";
        if (permissionRequestCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
            bodyText = activityInstance.getString(R.string.permission_denial_of_write_external_storage_message).replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name));
        }
        else if (permissionRequestCode == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST) {
            bodyText = activityInstance.getString(R.string.permission_denial_of_read_contacts_message).replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name));
        }

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activityInstance, android.R.style.Theme_Material_Light_Dialog_Alert);

        // Both buttons call dismiss, so this listener resets the shown flag however the dialog
        // closes, including back or outside taps.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
               setExplanationDialogShown(false);
            }
        })
                .setTitle(activityInstance.getString(R.string.permission_required)) // title of the dialog
                .setMessage(bodyText)
                .setNegativeButton(activityInstance.getString(R.string.not_now), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(activityInstance.getString(R.string.open_settings), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try
                        {
                            // Opens this app's system details screen. The activity receives the
                            // result under permissionRequestCode, and any launch failure is
                            // swallowed, after which the dialog still closes.
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + activityInstance.getPackageName()));
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            activityInstance.startActivityForResult(i, permissionRequestCode);
                        }
                        catch (Exception e)
                        {}
                        dialog.dismiss();
                    }
                })

                .setIcon(R.mipmap.ic_launcher)
                .show();

        // Set after show(), so callers can check isExplanationDialogShown while the dialog is
        // visible.
        setExplanationDialogShown(true);
    }


    /**
     * Skips any explanation and goes straight to the settings screen. A failure to start the
     * activity is ignored silently.
     */
    private void OpenApplicationDetailsForPermissions(int permissionRequestCode) {
        try
        {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activityInstance.getPackageName()));
            i.addCategory(Intent.CATEGORY_DEFAULT);
            activityInstance.startActivityForResult(i, permissionRequestCode);
        }
        catch (Exception e)
        {}
    }


}
