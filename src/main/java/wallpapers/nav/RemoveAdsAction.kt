/*
 * Starts the billing flow for "mrs_remove_ads" from the home fragment's current activity.
 */
package wallpapers.nav

import com.landetor.wallpapers.ui.fragments.WllpHomeFragment

class RemoveAdsAction(private val fragment: WllpHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.inAppHelper.launchBillingFlow(
            fragment.requireActivity(),
            "mrs_remove_ads"
        )
    }
}
