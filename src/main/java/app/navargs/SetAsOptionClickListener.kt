/*
 * Handles taps on the set-as buttons of a single-ringtone screen, where actionType selects the
 * target: 0 ringtone, 1 alarm, 2 notification, 3 contact, anything else download. Each branch logs
 * the click and stops playback first. When ads are off, control passes to the fragment's
 * observeRingtoneState. When ads are on, the action is gated on premium and category unlocks, the
 * chosen URL, name and type are written to the fragment, and then either the permissions screen
 * opens or the view model applies the sound.
 */
package app.navargs

import logging.AnalyticsLogger
import android.view.View
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.download.SetAsType
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

/**
 * The fragment is changed directly: its ringtoneUrl, ringtoneName and setAsType fields are
 * overwritten by each gated click that passes both unlock checks.
 */
class SetAsOptionClickListener(
    private val fragment: SingleRingtoneFragment,
    private val ringtoneUrl: String,
    private val ringtoneName: String,
    private val actionType: Int,
) : View.OnClickListener {

    /**
     * This secondary constructor takes its parameters in a different order and always builds a
     * ringtone listener with type 0.
     */
    constructor(
        ringtoneUrl: String,
        fragment: SingleRingtoneFragment,
        ringtoneName: String,
    ) : this(fragment, ringtoneUrl, ringtoneName, 0)

    override fun onClick(v: View) {
        // All five branches repeat the same gate sequence and differ only in the SetAsType and the
        // final view-model call, so any change to the gating must be made in every branch.
        when (actionType) {
            0 -> {
                // Only the ringtone branch records this generic click event; the other branches
                // start at logSetAsClickEvents.
                AnalyticsLogger.logClick()
                fragment.logSetAsClickEvents()
                // Playback stops before any gating, so even a blocked or redirected click ends it.
                fragment.viewModel.stopPlayback()
                // With ads off, none of the unlock or permission checks below run and control
                // passes to observeRingtoneState instead.
                if (!fragment.showAds) {
                    fragment.observeRingtoneState()
                } else {
                    // If the binding holds no ringtone, the click does nothing beyond the logging
                    // and playback stop above.
                    fragment.viewBinding.ringtone?.let { ringtoneFullData ->
                        val ringtone = ringtoneFullData.ringtone
                        // A premium ringtone that is not yet unlocked has its inapp_id posted to
                        // the view model instead of being applied.
                        if (fragment.viewModel.isPremium(ringtone) && !fragment.viewModel.isRingtoneUnlocked(
                                ringtone
                            )) {
                            fragment.viewModel.postMessage(ringtoneFullData.ringtone.inapp_id)
                        } else if (fragment.categoryLocked && !fragment.categoryUnlocked && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                            // This second logClick means that a locked-category tap in the
                            // ringtone branch logs the generic click twice.
                            AnalyticsLogger.logClick()
                            fragment.unlockCategory()
                        } else {
                            val setAsType = SetAsType.RINGTONE
                            // These fields are written before the permission check, so the
                            // fragment holds the pending URL, name and type whichever way the
                            // check goes.
                            fragment.ringtoneUrl = ringtoneUrl
                            fragment.ringtoneName = ringtoneName
                            fragment.setAsType = setAsType
                            // Logging of the permission check happens only in the ringtone branch.
                            AnalyticsLogger.logPermissionCheck()
                            // Which permissions are required depends on the SetAsType passed, and
                            // requireActivity throws if the fragment is detached.
                            if (!fragment.viewModel.checkIfAllRequiredPermissionsAreAllowed(
                                    fragment.requireActivity(), setAsType
                                )) {
                                // When permissions are missing, the permissions screen opens and
                                // nothing is applied during this click.
                                fragment.navigateToPermissionsFragment()
                            } else {
                                // Applying happens only after premium, category and permission
                                // checks all pass.
                                fragment.viewModel.setAsRingtone(
                                    ringtoneUrl, ringtoneName
                                )
                            }
                        }
                    }
                }
            }
            // The alarm branch has the same gate as the ringtone branch, without the extra click
            // and permission-check logs.
            1 -> {
                fragment.logSetAsClickEvents()
                fragment.viewModel.stopPlayback()
                if (!fragment.showAds) {
                    fragment.observeRingtoneState()
                } else {
                    fragment.viewBinding.ringtone?.let { ringtoneFullData ->
                        val ringtone = ringtoneFullData.ringtone
                        if (fragment.viewModel.isPremium(ringtone) && !fragment.viewModel.isRingtoneUnlocked(
                                ringtone
                            )) {
                            fragment.viewModel.postMessage(ringtoneFullData.ringtone.inapp_id)
                        } else if (fragment.categoryLocked && !fragment.categoryUnlocked && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                            fragment.unlockCategory()
                        } else {
                            // The alarm type selects both the permission set checked and the
                            // stored setAsType.
                            val setAsType = SetAsType.ALARM
                            fragment.ringtoneUrl = ringtoneUrl
                            fragment.ringtoneName = ringtoneName
                            fragment.setAsType = setAsType
                            if (!fragment.viewModel.checkIfAllRequiredPermissionsAreAllowed(
                                    fragment.requireActivity(), setAsType
                                )) {
                                fragment.navigateToPermissionsFragment()
                            } else {
                                fragment.viewModel.setAsAlarm(
                                    ringtoneUrl, ringtoneName
                                )
                            }
                        }
                    }
                }
            }
            // The notification branch has the same shape as the alarm branch, with NOTIFICATION as
            // the type.
            2 -> {
                fragment.logSetAsClickEvents()
                fragment.viewModel.stopPlayback()
                if (!fragment.showAds) {
                    fragment.observeRingtoneState()
                } else {
                    fragment.viewBinding.ringtone?.let { ringtoneFullData ->
                        val ringtone = ringtoneFullData.ringtone
                        if (fragment.viewModel.isPremium(ringtone) && !fragment.viewModel.isRingtoneUnlocked(
                                ringtone
                            )) {
                            fragment.viewModel.postMessage(ringtoneFullData.ringtone.inapp_id)
                        } else if (fragment.categoryLocked && !fragment.categoryUnlocked && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                            fragment.unlockCategory()
                        } else {
                            val setAsType = SetAsType.NOTIFICATION
                            fragment.ringtoneUrl = ringtoneUrl
                            fragment.ringtoneName = ringtoneName
                            fragment.setAsType = setAsType
                            if (!fragment.viewModel.checkIfAllRequiredPermissionsAreAllowed(
                                    fragment.requireActivity(), setAsType
                                )) {
                                fragment.navigateToPermissionsFragment()
                            } else {
                                fragment.viewModel.setAsNotification(
                                    ringtoneUrl, ringtoneName
                                )
                            }
                        }
                    }
                }
            }
            // The contact branch uses the same gate, with CONTACT as the type.
            3 -> {
                fragment.logSetAsClickEvents()
                fragment.viewModel.stopPlayback()
                if (!fragment.showAds) {
                    fragment.observeRingtoneState()
                } else {
                    fragment.viewBinding.ringtone?.let { ringtoneFullData ->
                        val ringtone = ringtoneFullData.ringtone
                        if (fragment.viewModel.isPremium(ringtone) && !fragment.viewModel.isRingtoneUnlocked(
                                ringtone
                            )) {
                            fragment.viewModel.postMessage(ringtoneFullData.ringtone.inapp_id)
                        } else if (fragment.categoryLocked && !fragment.categoryUnlocked && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                            fragment.unlockCategory()
                        } else {
                            val setAsType = SetAsType.CONTACT
                            fragment.ringtoneUrl = ringtoneUrl
                            fragment.ringtoneName = ringtoneName
                            fragment.setAsType = setAsType
                            if (!fragment.viewModel.checkIfAllRequiredPermissionsAreAllowed(
                                    fragment.requireActivity(), setAsType
                                )) {
                                fragment.navigateToPermissionsFragment()
                            } else {
                                // Unlike the other setters, setAsContact also receives the
                                // fragment as a third argument.
                                fragment.viewModel.setAsContact(
                                    ringtoneUrl, ringtoneName, fragment
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Any actionType other than 0 to 3, for example 4 or -1, lands here and saves the
                // sound as a download.
                fragment.logSetAsClickEvents()
                fragment.viewModel.stopPlayback()
                if (!fragment.showAds) {
                    fragment.observeRingtoneState()
                } else {
                    fragment.viewBinding.ringtone?.let { ringtoneFullData ->
                        val ringtone = ringtoneFullData.ringtone
                        if (fragment.viewModel.isPremium(ringtone) && !fragment.viewModel.isRingtoneUnlocked(
                                ringtone
                            )) {
                            fragment.viewModel.postMessage(ringtoneFullData.ringtone.inapp_id)
                        } else if (fragment.categoryLocked && !fragment.categoryUnlocked && fragment.categoryLockType != CategoryLockTypeEnum.FREE.value) {
                            fragment.unlockCategory()
                        } else {
                            // DOWNLOAD still goes through the permission check, using whatever
                            // permissions that type requires.
                            val setAsType = SetAsType.DOWNLOAD
                            fragment.ringtoneUrl = ringtoneUrl
                            fragment.ringtoneName = ringtoneName
                            fragment.setAsType = setAsType
                            if (!fragment.viewModel.checkIfAllRequiredPermissionsAreAllowed(
                                    fragment.requireActivity(), setAsType
                                )) {
                                fragment.navigateToPermissionsFragment()
                            } else {
                                // The download is handed to the view model's downloadManager with
                                // its requestQueue, not to a dedicated set-as method; note that
                                // here the name is passed before the URL.
                                with(fragment.viewModel) {
                                    downloadManager.saveSound(
                                        requestQueue, ringtoneName, ringtoneUrl
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
