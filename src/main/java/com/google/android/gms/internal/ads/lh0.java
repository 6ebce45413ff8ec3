/*
 * Receives the result of a rewarded-ad load and stores it on the RewardedAdManager, with the
 * static canLoad flag set back to true either way. A loaded ad gets a FullScreenCallback and is
 * passed to the manager's callback if one is set.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import ads.FullScreenCallback;
import ads.RewardedAdManager;
import ads.RewardedCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The app's rewarded-ad load callback (R8 moved it into this package).
 */
public final class lh0 extends RewardedAdLoadCallback {
    public final RewardedAdManager manager;
    public final Activity activity;

    public lh0(RewardedAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdManager manager = this.manager;
        manager.rewardedAd = rewardedAd;
        RewardedAdManager.canLoad = true;
        rewardedAd.setFullScreenContentCallback(new FullScreenCallback(manager, activity));
        RewardedCallback callback = manager.callback;
        if (callback != null) {
            callback.onRewardedAdLoaded(rewardedAd);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardedAdManager manager = this.manager;
        manager.rewardedAd = null;
        RewardedAdManager.canLoad = true;
        RewardedCallback callback = manager.callback;
        if (callback != null) {
            callback.onRewardedAdFailed();
            // The callback is cleared after a failure so it is not notified again; after a
            // successful load it stays set.
            manager.callback = null;
        }
    }
}
