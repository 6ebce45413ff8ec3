package com.google.ads.mediation;

import android.app.Activity;

import ads.AppOpenManager;
import ads.InterstitialManager;
import ads.InterstitialTimer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velredor.santa.santatracker.App;

/**
 * The app's full-screen callback for interstitials and for the app-open ad shown when the app
 * returns to the foreground (R8 moved it into this package).
 */
public final class d_2 extends FullScreenContentCallback {
    /**
     * Either an InterstitialManager or an AppOpenManager; finish() picks the path by type.
     */
    public final Object manager;
    public final Activity activity;
    public final Object completeListener;

    public d_2(InterstitialManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
        // Only the app-open path carries a completion listener.
        this.completeListener = null;
    }

    public d_2(AppOpenManager manager, Activity activity, Object completeListener) {
        this.manager = manager;
        this.activity = activity;
        this.completeListener = completeListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Closing the ad and failing to show it end the same way.
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    private void finish() {
        if (manager instanceof InterstitialManager) {
            InterstitialManager interstitialManager = (InterstitialManager) manager;
            // The shown ad is dropped, because an ad object cannot be shown twice.
            interstitialManager.interstitialAd = null;
            // Static, so the time of this close is shared across all managers.
            InterstitialManager.lastShownTime = System.currentTimeMillis();
            if (interstitialManager.listener != null) {
                interstitialManager.listener.onAdClosed();
            }
            // The next interstitial is loaded once the remote interval has passed (InterstitialTimer
            // skips it in dialog mode, which loads on demand).
            new InterstitialTimer(interstitialManager, App.firebaseHelper.getLong("com_velredor_santa_santatracker_InterstitialAd_interval"), activity).start();
            return;
        }
        AppOpenManager appOpenManager = (AppOpenManager) manager;
        appOpenManager.appOpenAd = null;
        // The flag is reset and a new ad is requested at once, since the closed one cannot be
        // reused.
        appOpenManager.isShowingAd = false;
        appOpenManager.loadAd(activity, AppOpenManager.adUnitId);
    }
}
