/*
 * Handles the result of an app-open ad load started from the splash screen. On success it stores
 * the ad in the shared AppOpenManager and, if a splash holder is registered, attaches a
 * FullScreenCallback and shows the ad. On failure it hides the splash loading text and lets the
 * splash holder continue.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velredor.santa.santatracker.activity.SplashActivity;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final SplashActivity activity;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, SplashActivity activity) {
        super();
        this.manager = appOpenManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        // Showing is skipped when no splash holder is set, but the ad stays stored in the manager.
        if (this.manager.splashHolder != null) {
            this.manager.appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this.manager));
            this.manager.appOpenAd.show(this.activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.manager.splashHolder != null) {
            TextView loadingText = ((SplashActivity) this.manager.splashHolder.host).binding.loadingText;
            // Hides the loading text before moving on.
            loadingText.setVisibility(View.INVISIBLE);
            this.manager.splashHolder.proceed();
        }
    }
}
