package home

import com.landetor.core.ads.nativeads.BaseNativeAd

/**
 * A bound reference to a screen's `nativeAdStateChanges(NativeAdStateChanges)` method (the
 * compiled form of `receiver::nativeAdStateChanges`): [name] on [owner] is called on [receiver].
 */
class NativeAdStateChangesReference(
    arity: Int,
    private val receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (BaseNativeAd.NativeAdStateChanges) -> Unit {
    private val method = owner.getMethod(name, BaseNativeAd.NativeAdStateChanges::class.java)

    override fun invoke(state: BaseNativeAd.NativeAdStateChanges) {
        method.invoke(receiver, state)
    }
}
