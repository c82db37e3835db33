/*
 * Keeps app-wide ad state in static fields and keeps one interstitial ad loaded. loadInterstitial
 * builds a new interstitial and requests an ad, and its listener starts another load whenever that
 * ad fails to load or is closed. Screens check isLoaded before showing interstitialAd, and they
 * read or set the counters and screenWidth directly.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import android.content.Context;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager {


    public static InterstitialAd interstitialAd;
    public static int interstitialShown=0;
    public static int bannerShown=0;
    public static int screenWidth=0;
    public static boolean moreAppsPressed=false;
    public static int pendingAdCount=0;
    public static int adRetryCount=0;


    public static AdManager instance = null;
    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public static void loadInterstitial(final String s, final Context context) {
        // Each call replaces the shared interstitialAd with a new one that has not loaded yet.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(s);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Reloads use the inter_ad string resource instead of s, so s only applies to the
                // first load.
                loadInterstitial(context.getResources().getString(R.string.inter_ad), context);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // A closed ad has already been shown, so a new one is requested for the next
                // isLoaded check.
                loadInterstitial(context.getResources().getString(R.string.inter_ad), context);

            }
        });



    }
}
