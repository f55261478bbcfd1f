/*
 * Handles clicks on activity controls by kind: kind 0 logs an event and closes the section
 * chooser, kind 1 opens settings, kinds 2 and 3 open payment methods, and any other kind dismisses
 * the subscription-recovered dialog.
 */
package app.main.callbacks

import androidx.navigation.Navigation
import android.view.View
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.core.events.AppEventsHelper

class MainClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase
                    ),
                    false, "section_chooser_click"
                )
                activity.binding.sectionChooser.hideSectionsWithAnimation()
            }
            1 -> {
                // The static settingsVisible flag is set before navigating, so a repeat tap while
                // it is still true does not navigate to settingsFragment again.
                if (!SettingsFragment.settingsVisible) {
                    SettingsFragment.settingsVisible = true
                    Navigation.findNavController(activity, R.id.nav_host_fragment)
                        .navigate(R.id.settingsFragment, null, null)
                }
            }
            2 -> {
                activity.openPaymentMethods()
            }
            3 -> {
                activity.openPaymentMethods()
            }
            else -> {
                // A null dialog reference makes this a no-op.
                activity.subscriptionRecoveredDialog?.dismiss()
            }
        }
    }
}
