// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): MediaContent: the placeholder's main image, no video.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();
    boolean hasVideoContent();
    Drawable getMainImage();
}
