/*
 * One observer class serves two roles, chosen by kind when it is built. What first and second must
 * hold depends on that kind, and onChanged casts them without checking.
 */
package com.landetor.core.ads.nativeads;

import androidx.lifecycle.Observer;

import com.landetor.common.ui.livedata.SingleLiveData;

/**
 * Shared observer: kind 0 forwards native ad state changes to the manager,
 * any other kind forwards a pending event to the wrapped observer once.
 */
public final class NativeAdStateDispatcher implements Observer {

    public final int kind;

    public final Object first;

    public final Object second;

    public NativeAdStateDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be the NativeAdManager and second the ad being watched,
                // and the emitted value must be a NativeAdState. Otherwise the casts throw
                // ClassCastException.
                BaseNativeAd baseNativeAd = (BaseNativeAd) this.second;
                BaseNativeAd.NativeAdState state = (BaseNativeAd.NativeAdState) obj;
                NativeAdManager.onAdStateChanged((NativeAdManager) this.first, baseNativeAd, state);
                return;
            default:
                SingleLiveData eventLiveData = (SingleLiveData) this.first;
                // compareAndSet clears the flag atomically. If two observers share one
                // SingleLiveData and a value arrives while pending is true, only the first to run
                // forwards the value. The second drops it until the flag is set true again.
                if (eventLiveData.pending.compareAndSet(true, false)) {
                    ((Observer) this.second).onChanged(obj);
                }
                return;
        }
    }
}
