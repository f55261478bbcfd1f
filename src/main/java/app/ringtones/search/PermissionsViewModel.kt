/*
 * Holds the permission flags a permissions screen observes. Once permissionsManager is assigned,
 * SetupFragmentState asks it about each permission and posts each answer to the matching LiveData.
 * Because postValue is used, observers receive the answers later on the main thread, not during
 * the call.
 */
package app.ringtones.search

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

class PermissionsViewModel : ViewModel() {

    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper

    val writeSettingsGranted = MutableLiveData<Any>(false)
    val externalStoragePermissionGranted = MutableLiveData<Any>(false)
    lateinit var externalStorageDontShowPermission: MutableLiveData<Any>
    val readWriteContactsGranted = MutableLiveData<Any>(false)
    lateinit var contactsDontShowPermission: MutableLiveData<Any>

    var selectedPosition = -1

    /**
     * Both DontShow fields are lateinit, so they must be assigned before this call or it throws.
     * The numeric arguments go to shouldGoToSettingsBeFired unchanged.
     */
    fun SetupFragmentState(activity: Activity){
        writeSettingsGranted.postValue(
            permissionsManager.isWriteSettingsGranted(activity)
        )
        externalStoragePermissionGranted.postValue(
            permissionsManager.isExternalStoragePermissionGranted(activity)
        )
        externalStorageDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(2000, activity)
        )
        readWriteContactsGranted.postValue(
            permissionsManager.isReadWriteContactsGranted(activity)
        )
        contactsDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(2001, activity)
        )
    }
}
