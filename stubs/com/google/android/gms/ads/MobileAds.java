// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): MobileAds.initialize only. There is no ad network; initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = Collections::emptyMap;
        StandInAds.post(() -> { if (listener != null) listener.onInitializationComplete(status); });
    }
}
