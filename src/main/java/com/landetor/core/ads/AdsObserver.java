/*
 * Routes observed values into AdsManager's static handlers, with kind choosing the target: 0 for
 * native ad state changes, 1 for banner loaded state, and any other value for premium status.
 */
package com.landetor.core.ads;

import androidx.lifecycle.Observer;

import com.landetor.core.ads.nativeads.BaseNativeAd;

public final class AdsObserver implements Observer {
    // Selects which AdsManager callback the observed value is forwarded to.
    public final int kind;
    public final AdsManager manager;

    public AdsObserver(AdsManager adsManager, int kind) {
        this.kind = kind;
        this.manager = adsManager;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Casts the value to the type each handler expects, so an observer with the wrong kind
        // fails with ClassCastException on its first update. Kind 2, -1 or any other value all go
        // to onUserPremiumChanged.
        switch (this.kind) {
            case 0:
                AdsManager.nativeAdStateChanged(this.manager, (BaseNativeAd.NativeAdStateChanges) obj);
                return;
            case 1:
                AdsManager.bannerLoadedStateChanged(this.manager, (Boolean) obj);
                return;
            default:
                AdsManager.onUserPremiumChanged(this.manager, (Boolean) obj);
                return;
        }
    }
}
