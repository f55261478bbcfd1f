// Stand-in for Google Mobile Ads (not served here): interstitial.InterstitialAd. load answers with the
// placeholder ad (see StandInAds); show displays it full screen until it is closed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private InterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Ignores the Context and AdRequest. Any non-blank ad unit id loads a new placeholder
     * interstitial on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        StandInAds.post(() -> {
            LoadAdError error = StandInAds.checkAdUnit(adUnitId);
            if (error != null) loadCallback.onAdFailedToLoad(error);
            else loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public String getAdUnitId() { return adUnitId; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }

    /**
     * Shows a fresh dialog on every call, whether or not this ad was shown before. Paid events are
     * never reported.
     */
    public void show(Activity activity) { StandInAds.showFullScreen(activity, fullScreenContentCallback, null); }
}
