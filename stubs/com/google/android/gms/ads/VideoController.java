// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): VideoController: the placeholder ad has no video.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() { return false; }
}
