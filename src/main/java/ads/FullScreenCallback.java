/*
 * Reacts to full-screen events for either an app-open ad or a rewarded ad, choosing the behavior
 * by the mode set in the constructor. In the app-open case it clears AppOpenManager's ad and tells
 * the splash holder to proceed, hiding the loading text if showing failed. In the rewarded case it
 * clears RewardedAdManager's ad, reports to its RewardedCallback, then drops that callback so it
 * is called at most once.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velredor.santa.santatracker.activity.SplashActivity;

// mode 0 serves the app open ad, mode 1 the rewarded ad
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int mode;
    /**
     * Holds the AppOpenManager or RewardedAdManager passed to the constructor; each handler casts
     * it according to mode.
     */
    public final Object owner;

    public FullScreenCallback(AppOpenManager manager) {
        this.mode = 0;
        this.owner = manager;
    }

    private final void noOp() {
    }

    public FullScreenCallback(RewardedAdManager manager, Activity activity) {
        this.mode = 1;
        this.owner = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AppOpenManager", "Ad dismissed fullscreen content.");
                AppOpenManager manager = (AppOpenManager) this.owner;
                // Clearing the ad means the next AppOpenManager.loadAd call is not blocked by its
                // four-hour check.
                manager.appOpenAd = null;
                // Expects splashHolder to be set, as it is whenever AppOpenLoadCallback attaches
                // this callback.
                manager.splashHolder.proceed();
                return;
            default:
                RewardedAdManager manager2 = (RewardedAdManager) this.owner;
                // Clearing the ad lets loadRewardedAd request again, provided the static canLoad
                // flag also allows it.
                manager2.rewardedAd = null;
                RewardedCallback callback = manager2.callback;
                if (callback != null) {
                    callback.onRewardedAdDismissed();
                    manager2.callback = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                Log.d("AppOpenManager", adError.getMessage());
                AppOpenManager manager = (AppOpenManager) this.owner;
                manager.appOpenAd = null;
                ((SplashActivity) manager.splashHolder.host).binding.loadingText.setVisibility(View.INVISIBLE);
                manager.splashHolder.proceed();
                return;
            default:
                RewardedAdManager manager2 = (RewardedAdManager) this.owner;
                manager2.rewardedAd = null;
                RewardedCallback callback = manager2.callback;
                if (callback != null) {
                    callback.onRewardedAdFailed();
                    manager2.callback = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("AppOpenManager", "Ad showed fullscreen content.");
                return;
            default:
                return;
        }
    }
}
