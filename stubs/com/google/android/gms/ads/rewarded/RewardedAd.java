// Stand-in for Google Mobile Ads (not served here): rewarded.RewardedAd. load answers with the
// placeholder ad (see StandInAds); show displays it full screen and grants its reward to the caller's
// listener once it is on screen.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public class RewardedAd {
    private final String adUnitId;
    /**
     * The reward is fixed at amount 1 of type "reward" in this stub, whereas the real RewardedAd
     * reports the reward set up for its ad unit.
     */
    private final RewardItem rewardItem = new RewardItem() {
        @Override public int getAmount() { return 1; }
        @Override public String getType() { return "reward"; }
    };
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private RewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Context and adRequest are ignored in this stub; only the ad unit id, checked by StandInAds,
     * decides between loaded and failed.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StandInAds.post(() -> {
            LoadAdError error = StandInAds.checkAdUnit(adUnitId);
            if (error != null) loadCallback.onAdFailedToLoad(error);
            else loadCallback.onAdLoaded(new RewardedAd(adUnitId));
        });
    }

    public String getAdUnitId() { return adUnitId; }
    public RewardItem getRewardItem() { return rewardItem; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandInAds.showFullScreen(activity, fullScreenContentCallback, () -> { if (listener != null) listener.onUserEarnedReward(rewardItem); });
    }
}
