/*
 * Receives the result of an interstitial load and records it on the InterstitialManager, setting
 * canLoad back to true on success and on failure so another load may be requested. When
 * dialogEnabled is set and a listener is waiting, a loaded ad is shown at once. A failed load
 * reports failure and then closing, so the caller can carry on as if the ad had run.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import ads.InterstitialManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's interstitial load callback (R8 moved it into this package). In dialog mode the ad
 * the user asked for is shown as soon as it loads.
 */
public final class kh0 extends InterstitialAdLoadCallback {
    public final InterstitialManager manager;
    public final Activity activity;

    public kh0(InterstitialManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialManager manager = this.manager;
        manager.interstitialAd = interstitialAd;
        manager.canLoad = true;
        if (InterstitialManager.dialogEnabled && manager.listener != null) {
            manager.listener.onAdReady();
            // The callback is attached before show, so dismissal or a show failure clears the ad,
            // records the shown time and starts the timer for the next load.
            interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(manager, activity));
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager manager = this.manager;
        manager.interstitialAd = null;
        manager.canLoad = true;
        if (InterstitialManager.dialogEnabled && manager.listener != null) {
            manager.listener.onAdFailed();
            manager.listener.onAdClosed();
        }
    }
}
