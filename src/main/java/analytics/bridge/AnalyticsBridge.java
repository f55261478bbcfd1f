/*
 * Forwards analytics events and listener registrations to an AppMeasurementSdk once ConnectorUtils
 * lets them through. logEvent silently drops any event whose origin, name or bundle is rejected.
 * registerListener keeps at most one registration per origin in the shared concurrent map, and
 * builds one only for the "fiam" and "clx" origins.
 */
package analytics.bridge;

import analytics.connector.ClxListenerRegistration;
import analytics.connector.ConnectorUtils;
import analytics.connector.FiamListenerRegistration;
import analytics.handle.ListenerHandle;
import analytics.listener.AnalyticsListener;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements AnalyticsConnection {

    public static volatile AnalyticsBridge instance;
    public final AppMeasurementSdk sdk;
    // Listener registrations keyed by origin.
    public final ConcurrentHashMap listeners;

    public AnalyticsBridge(AppMeasurementSdk appMeasurementSdk) {
        // Fails fast on a null SDK, so sdk is never null once construction succeeds.
        Preconditions.checkNotNull(appMeasurementSdk);
        this.sdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        if (ConnectorUtils.isOriginAllowed(origin) && ConnectorUtils.areParamsAllowed(bundle, name)
                && ConnectorUtils.isEventAllowed(origin, name, bundle)) {
            // Only the "_ae" event from the "clx" origin gets "_r" set to 1. It is written into
            // the caller's own bundle before the SDK sees it.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            this.sdk.logEvent(origin, name, bundle);
        }
    }

    @Override
    public final ListenerHandle registerListener(String origin, AnalyticsListener listener) {
        Preconditions.checkNotNull(listener);
        if (ConnectorUtils.isOriginAllowed(origin)) {
            // A registration is built only when the origin has none yet. An origin that is already
            // mapped falls through to return null and keeps its old registration, as does any
            // allowed origin other than "fiam" or "clx", including an empty one.
            if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
                Object registration = null;
                if ("fiam".equals(origin)) {
                    registration = new FiamListenerRegistration(this.sdk, listener);
                } else if ("clx".equals(origin)) {
                    registration = new ClxListenerRegistration(this.sdk, listener);
                }
                if (registration != null) {
                    this.listeners.put(origin, registration);
                    return new ListenerHandle();
                }
            }
        }
        return null;
    }
}
