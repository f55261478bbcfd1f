/*
 * Maps a click on one settings row to one action, chosen by the kind number fixed when the
 * listener is made. Each kind either does its work directly or hands it to the utils, the shared
 * event model, the consent SDK or navigation.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.ui.listeners.ConsentFormLoadListener
import com.google.android.ump.UserMessagingPlatform
import com.landetor.classes.BuildConfig
import com.landetor.classes.R
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.utils.Utils

/**
 * The settings rows' clicks, one kind per row as SettingsFragment wires them: 0 back, 1 privacy
 * policy, 2 rate the app, 3 revoke the consent (the consent form again), 4 about, 5 terms of use,
 * 6 theme, 7 language, 8 clear the cache, 9 feedback.
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // This is read on every click, so the listener works only while the fragment is attached;
        // requireActivity throws otherwise.
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> fragment.utils.openPrivacyPolicyLink(activity)
            // This only sets the shared openStorePageEvent to true; opening the store is left to
            // whatever reads it.
            2 -> InterFragmentCommunicationModel.openStorePageEvent.value = true
            // Two separate listener instances serve as the success callback and the failure
            // callback of the form load.
            3 -> UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(fragment), ConsentFormLoadListener(fragment))
            4 -> AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            5 -> fragment.utils.openTermsOfUseLink(activity)
            6 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_themeSettingsFragment)
            7 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_languagesFragment)
            8 -> Utils.clearCache(activity)
            else -> try {
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)))
            } catch (e: Exception) {
            }
        }
    }
}
