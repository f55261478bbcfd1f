/*
 * Receives the Google Mobile Ads SDK's initialization-complete callback and passes the
 * InitializationStatus straight to the static AdsManager.onMobileAdsInitialized, holding no state
 * of its own.
 */
package com.landetor.core.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdsManager.onMobileAdsInitialized(initializationStatus);
    }
}
