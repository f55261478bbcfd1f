// Stand-in for Google Mobile Ads (not served here): nativead.NativeAd, the placeholder native ad of
// StandInAds (headline, body, call-to-action text, a solid icon and a solid main image; no rating,
// no video). Its impression and clicks are reported by the NativeAdView it is shown in.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.VideoController;
import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final AdListener adListener;
    private final Image icon = new SolidImage(StandInAds.solidImage(128, 128));
    private final Image image = new SolidImage(StandInAds.solidImage(1200, 628));
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    /** Made by the stand-in AdLoader only. */
    public NativeAd(AdListener adListener) { this.adListener = adListener; }

    public String getHeadline() { return StandInAds.HEADLINE; }
    public String getBody() { return StandInAds.BODY; }
    public String getCallToAction() { return StandInAds.CALL_TO_ACTION; }
    public Image getIcon() { return icon; }
    public List<Image> getImages() { return Collections.singletonList(image); }
    public Double getStarRating() { return null; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
    /**
     * Stored but never called, since the placeholder earns nothing.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Override public VideoController getVideoController() { return new VideoController(); }
            @Override public boolean hasVideoContent() { return false; }
            @Override public Drawable getMainImage() { return image.getDrawable(); }
        };
    }

    /**
     * Only marks the ad so that later impressions and clicks are not reported; nothing is
     * released.
     */
    public void destroy() { destroyed = true; }

    /**
     * Package-private hook for the view showing the ad. It reports onAdImpression at most once per
     * ad, and not once the ad is destroyed or has no listener.
     */
    void recordImpression() {
        if (impressionRecorded || destroyed || adListener == null) return;
        impressionRecorded = true;
        adListener.onAdImpression();
    }

    void recordClick() {
        if (!destroyed && adListener != null) adListener.onAdClicked();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
        public abstract Uri getUri();
        public abstract double getScale();
    }

    private static final class SolidImage extends Image {
        private final Drawable drawable;
        SolidImage(Drawable drawable) { this.drawable = drawable; }
        @Override public Drawable getDrawable() { return drawable; }
        @Override public Uri getUri() { return null; }
        @Override public double getScale() { return 1.0; }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
