/*
 * Receives two rewarded-ad callbacks, the paid-revenue event and the reward grant, and passes each
 * to a static handler together with the one RewordedVideoHelper it was built with.
 */
package com.landetor.core.ads.video;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewordedVideoListener implements OnUserEarnedRewardListener, OnPaidEventListener {

    public final RewordedVideoHelper helper;

    public RewordedVideoListener(RewordedVideoHelper rewordedVideoHelper) {
        this.helper = rewordedVideoHelper;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The revenue value goes to a static handler with the helper as its first argument.
        RewordedVideoHelper$loadRewordedVideo$1.handlePaidEvent(this.helper, adValue);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item is passed with the helper to the helper's own static handler.
        RewordedVideoHelper.handleUserEarnedReward(this.helper, rewardItem);
    }
}
