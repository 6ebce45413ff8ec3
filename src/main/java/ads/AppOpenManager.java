/*
 * Keeps the single app-open ad shared across the app, together with the loading flag and load
 * timestamp that gate new requests. The constructor publishes itself as the static instance and
 * reads the ad unit id from App.firebaseHelper. loadAd fills appOpenAd asynchronously, and other
 * classes read and clear it directly.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velredor.santa.santatracker.App;

import java.util.Date;

import services.AppServices;

public final class AppOpenManager {

    public static AppOpenManager instance;

    public AppOpenAd appOpenAd;

    public AppServices splashHolder;

    public static String adUnitId;

    public App activity;

    public boolean isShowingAd;

    public boolean isLoadingAd;

    public long loadTime;

    public AppOpenManager(App application) {
        this.activity = application;
        instance = this;
        adUnitId = App.firebaseHelper.getString("com_velredor_santa_santatracker_AppOpen");
    }

    /**
     * Loads an app-open ad for the next return to the foreground, unless one is loading or a
     * loaded one is younger than four hours.
     */
    public void loadAd(Activity context, String unitId) {
        // For an ad loaded at loadTime 0, a call at 14,399,999 ms returns early, while a call at
        // 14,400,000 ms (4 × 3,600,000) sends a new request. A null context also returns early.
        if (isLoadingAd || (appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L) || context == null) {
            return;
        }
        // Set before the asynchronous request so a second call made while it is in flight returns
        // early.
        isLoadingAd = true;
        AppOpenAd.load(context, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
            }
        });
    }
}
