/*
 * Waits 300 ms, then asks the ads manager to show the set-as ad for the ringtone module.
 */
package app.navargs

import com.landetor.core.ads.AdsManager
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import kotlinx.coroutines.delay

suspend fun SingleRingtoneFragment.showSetAsAd() {
    delay(300)
    adsManager.showAdOnSetAs(AdsManager.AdModuleType.RINGTONE_TYPE)
}
