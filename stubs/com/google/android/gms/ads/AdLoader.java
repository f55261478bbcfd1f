// Stand-in for Google Mobile Ads (not served here): AdLoader for native ads. loadAd hands the
// placeholder NativeAd (see StandInAds) to the forNativeAd listener.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeAdLoadedListener = nativeListener;
        this.adListener = adListener != null ? adListener : new AdListener() {};
    }

    public boolean isLoading() { return loading; }

    /**
     * The AdRequest is ignored. After the ad unit id check, every load gives the same placeholder
     * NativeAd and then onAdLoaded, both on the main thread.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            LoadAdError error = StandInAds.checkAdUnit(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            if (nativeAdLoadedListener != null) nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(adListener));
            adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }
        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }
        public AdLoader build() { return new AdLoader(adUnitId, nativeListener, adListener); }
    }
}
