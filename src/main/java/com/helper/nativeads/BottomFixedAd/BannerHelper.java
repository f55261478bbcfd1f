/*
 * Manages one bottom banner ad view and keeps it refreshed. LoadBanner builds a fresh view,
 * attaches revenue and load listeners, requests an ad and schedules a check for 30 seconds later.
 * The scheduled runnable re-posts itself while a request is still in flight, and rebuilds the
 * banner only if no ad has loaded by then. destroyBanner releases the view, cancels pending checks
 * and notifies the listener. getAdMobbannerView hands out the view only after an ad has loaded, so
 * a host should query it again on each AdStateChanged callback.
 */
package com.helper.nativeads.BottomFixedAd;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.helper.utils.Utils;

public class BannerHelper
{
    private Activity activityInstance = null;

    public BannerHelperInterface bannerHelperInterface;
    public void setBannerHelperInterface(BannerHelperInterface bannerHelperInterface)
    {
        this.bannerHelperInterface = bannerHelperInterface;
    }

    public interface BannerHelperInterface
    {
        void AdStateChanged();
    }

    private AdView adMobbannerView;
    /**
     * Delay in milliseconds between scheduling a load and checking whether it succeeded.
     */
    private final int BANNER_REFRESH_TIME = 30000; //30 seconds
    private boolean bannerLoaded = false;

    Handler bannerHandler = new Handler();
    Runnable bannerRunnable = new Runnable()
    {
        public void run()
        {
            if (adMobbannerView != null && adMobbannerView.isLoading())
            {
                // Ad request is in-flight. Schedule check for the next Ad.
                bannerHandler.postDelayed(bannerRunnable, BANNER_REFRESH_TIME);
                return;
            }

            // Once an ad has loaded the runnable does nothing and is not re-posted, so the
            // periodic check stops until LoadBanner runs again.
            if (!bannerLoaded)
            {
                destroyBanner();
                LoadBanner();
            }
        }
    };

    public BannerHelper(Activity activity)
    {
        activityInstance = activity;
    }

    public void LoadBanner()
    {
        // Reset first so getAdMobbannerView returns null until the new view fires onAdLoaded.
        bannerLoaded = false;

        // Each call builds a new view. The runnable and onAdOpened call destroyBanner just before
        // this, which releases the old view and removes its pending check.
        adMobbannerView = new AdView(activityInstance);
        adMobbannerView.setAdSize(AdSize.SMART_BANNER);
        adMobbannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adMobbannerView.setOnPaidEventListener(adValue -> {
            // client-side ad revenue event
            Utils.SetTotalRevenueForUser(adValue.getValueMicros());
        });

        // Without an activity no request is made and no check is scheduled.
        if (activityInstance == null)
            return;

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobbannerView.setAdListener(new AdListener()
        {
            @Override
            public void onAdOpened()
            {
                Utils.LogInterstitialNativeAndVideoClickOnAppMetrica();
                // Code to be executed when the user clicks on an ad.
                destroyBanner();
                // A click replaces the banner with a freshly requested one.
                LoadBanner();
            }

            @Override
            public void onAdClosed() {}
            @Override
            public void onAdFailedToLoad(int p1)
            {
                bannerLoaded = false;
            }

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdLoaded()
            {
                // The flag is set before the listener fires so that getAdMobbannerView already
                // returns the view inside AdStateChanged.
                bannerLoaded = true;
                if (bannerHelperInterface != null)
                    bannerHelperInterface.AdStateChanged();
            }
        });

        adMobbannerView.loadAd(adRequest);
        // Each load posts exactly one check. destroyBanner removes it, so rebuilding does not
        // stack runnables.
        bannerHandler.postDelayed(bannerRunnable, BANNER_REFRESH_TIME);
    }

    private void destroyBanner()
    {
        bannerLoaded = false;

        if (adMobbannerView != null)
            adMobbannerView.destroy();

        // Removing the runnable ends the refresh loop, which is what stops further requests after
        // onDestroy.
        bannerHandler.removeCallbacks(bannerRunnable);

        // Hosts are told about the teardown because getAdMobbannerView now returns null.
        if (bannerHelperInterface != null)
            bannerHelperInterface.AdStateChanged();
    }

    public void onDestroy()
    {
        destroyBanner();
    }

    public View getAdMobbannerView()
    {
        if (adMobbannerView != null && bannerLoaded)
            return adMobbannerView;

        return null;
    }
}
