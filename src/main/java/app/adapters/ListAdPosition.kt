package app.adapters

import com.landetor.core.ads.nativeads.BaseNativeAd

/** Where a list native ad goes in its list (the Kotlin property form of getPositionInList()). */
val BaseNativeAd.ListNativeInterface.positionInList: Int
    get() = getPositionInList()
