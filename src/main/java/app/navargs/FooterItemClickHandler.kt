/*
 * Maps a clicked footer or header item id to its side effects on the home ringtones screen. Every
 * handled id logs a Firebase-only analytics event. The home and favorites ids also go through the
 * ads manager's screen-change ad. The premium id also records FOOTER as the in-app screen location
 * on the ringtone view model. Ids not listed do nothing.
 */
package app.navargs

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.core.events.AppEventsHelper
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class FooterItemClickHandler(private val fragment: HomeRingtonesFragment) : (Int) -> Unit {

    override fun invoke(itemId: Int) {
        when (itemId) {
            R.id.home_header -> {
                with(fragment) {
                    // Home and favorites count as screen changes, so only they go through
                    // showAdOnScreenChange; the premium and search branches skip it.
                    this.adsManager.showAdOnScreenChange()
                    this.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "btn_ringtones_explore"
                    )
                }
            }
            R.id.favs_botton_bar_item -> {
                with(fragment) {
                    this.adsManager.showAdOnScreenChange()
                    this.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "btn_ringtones_favorites"
                    )
                }
            }
            R.id.premium_icon_button -> {
                with(fragment) {
                    // Stored on the shared view model before the event is logged, so code that
                    // reads the in-app screen location afterwards sees FOOTER as the entry point.
                    this.ringtoneViewModel.setInAppScreenLocation(InAppScreenLocation.FOOTER)
                    this.appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "btn_ringtones_premium"
                    )
                }
            }
            R.id.search_icon_button -> {
                with(fragment) {
                    this.appEventsHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase
                        ),
                        false, "btn_ringtones_search"
                    )
                }
            }
        }
    }
}
