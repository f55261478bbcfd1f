/*
 * A function reference bound to a ringtones fragment that redraws the list rows configured as ad
 * slots on each native-ad state change, whatever the change carries.
 */
package app.navargs

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class RingtonesAdStateObserver(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (BaseNativeAd.NativeAdStateChanges) -> Any? {
    override fun invoke(updates: BaseNativeAd.NativeAdStateChanges) {
        // The bound receiver must be a RingtonesFragment, or this cast throws ClassCastException.
        val fragment = receiver as RingtonesFragment
        val adIDS = fragment.remoteConfigHelper.adsRingtoneListConfiguration.adIDS
        for (ad in adIDS) {
            // Positions outside the adapter's current list are skipped, so an ad at position 12
            // with 10 items is ignored and a negative position is never redrawn.
            if (ad.position >= 0 && ad.position < fragment.getViewAdapter().currentList.size) {
                fragment.getViewAdapter().notifyItemChanged(ad.position)
            }
        }
    }
}
