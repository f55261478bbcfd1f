// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): initialization.InitializationStatus (no mediation adapters: the map is empty).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
