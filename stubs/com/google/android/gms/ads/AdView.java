// Stand-in for Google Mobile Ads (not served here): the banner AdView. loadAd fills the view with the
// placeholder ad (see StandInAds: headline and call-to-action text beside a solid image) and tells
// the AdListener it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loading;
    private boolean destroyed;

    public AdView(Context context) { super(context); }
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    /**
     * Gives a fresh empty ResponseInfo even before any ad has loaded.
     */
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    public boolean isLoading() { return loading; }

    /**
     * No ad size is required before loading, and the AdRequest is ignored. A destroyed view can
     * load again, and the OnPaidEventListener is never called.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        destroyed = false;
        StandInAds.post(() -> {
            if (destroyed) return;
            loading = false;
            LoadAdError error = StandInAds.checkAdUnit(adUnitId);
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(StandInAds.solidImage(64, 64));
            TextView text = new TextView(getContext());
            text.setText(StandInAds.HEADLINE + " - " + StandInAds.CALL_TO_ACTION);
            text.setOnClickListener(v -> { if (adListener != null) { adListener.onAdClicked(); adListener.onAdOpened(); } });
            row.addView(image);
            row.addView(text);
            addView(row);
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        removeAllViews();
    }
}
