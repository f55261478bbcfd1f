/*
 * Click action that starts the in-app billing flow with the id mrs_remove_ads, using the home
 * fragment's activity.
 */
package app.navargs

import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class RemoveAdsClickHandler(private val fragment: HomeRingtonesFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            inAppHelper.launchBillingFlow(this.requireActivity(), "mrs_remove_ads")
        }
    }
}
