// Not a Google Mobile Ads class: the shared part of the ad stand-ins (stubs/com/google/android/gms/ads).
// There is no ad network here. Every load answers on the main thread with one plain placeholder ad
// (headline, body, call-to-action text and a solid image); an empty ad unit id fails as with the
// real SDK. A full-screen ad shows the placeholder in a dialog; closing the dialog dismisses the ad.
// No revenue is ever reported.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StandInAds {
    public static final String HEADLINE = "Stand-in ad";
    public static final String BODY = "Placeholder ad: no ad network can be reached here.";
    public static final String CALL_TO_ACTION = "Open";

    private StandInAds() {}

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** A solid image of the given size. */
    public static Drawable solidImage(int width, int height) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.rgb(96, 125, 139));
        d.setSize(width, height);
        return d;
    }

    /** The load error for an ad unit id the SDK would reject, else null. */
    public static LoadAdError checkAdUnit(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty())
            return new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads");
        return null;
    }

    /** Shows the placeholder full screen; onShown runs once it is on screen (a rewarded ad grants its reward there). */
    public static void showFullScreen(Activity activity, FullScreenContentCallback callback, Runnable onShown) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can't be shown: no activity", "com.google.android.gms.ads"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setImageDrawable(solidImage(1200, 628));
        TextView headline = new TextView(activity);
        headline.setText(HEADLINE);
        TextView body = new TextView(activity);
        body.setText(BODY);
        Button action = new Button(activity);
        action.setText(CALL_TO_ACTION);
        action.setOnClickListener(v -> { if (callback != null) callback.onAdClicked(); });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(image);
        content.addView(headline);
        content.addView(body);
        content.addView(action);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> { if (callback != null) callback.onAdDismissedFullScreenContent(); });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onShown != null) onShown.run();
    }
}
