// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): ResponseInfo (no mediation: the adapter class name is null).
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() { return null; }
}
