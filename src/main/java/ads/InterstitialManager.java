/*
 * Coordinates interstitial ads through a lazily created singleton whose static ad unit id and
 * dialog flag are re-read from App.firebaseHelper on every getInstance call. showAd throttles by a
 * configured interval since lastShownTime, then either shows a loaded ad with a full-screen
 * callback or reports to the caller's InterstitialListener and starts a load. loadAd clears
 * canLoad before requesting, so later loads are refused while it stays false.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.kh0;
import com.velredor.santa.santatracker.App;

public final class InterstitialManager {

    public static InterstitialManager instance;

    public InterstitialListener listener;

    public InterstitialAd interstitialAd;

    public boolean pendingShow;

    public long lastRequestTime;

    public static long lastShownTime;

    public static String adUnitId;

    public static boolean dialogEnabled;

    public boolean dismissOnClose;

    public boolean canLoad;

    public static InterstitialManager getInstance() {
        adUnitId = App.firebaseHelper.getString("com_velredor_santa_santatracker_Interstitial");
        dialogEnabled = App.firebaseHelper.getBoolean("com_velredor_santa_santatracker_Ads_dialog_Interstitial");
        if (instance == null) {
            instance = new InterstitialManager();
            instance.pendingShow = false;
            instance.dismissOnClose = false;
            instance.canLoad = true;
            // Backdates lastShownTime by one full interval so the first showAd call is not
            // throttled.
            lastShownTime = System.currentTimeMillis() - App.firebaseHelper.getLong("com_velredor_santa_santatracker_InterstitialAd_interval");
        }
        return instance;
    }

    public void loadAd(Activity activity) {
        if (activity != null && this.interstitialAd == null && this.canLoad) {
            if (adUnitId.equals("")) {
                adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            }
            canLoad = false;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, adUnitId, adRequest, new kh0(this, activity));
        } else {
            // When a load cannot start, the listener is told of failure and then close, but only
            // while the dialog is enabled.
            if (dialogEnabled && this.listener != null) {
                this.listener.onAdFailed();
                this.listener.onAdClosed();
            }
        }
    }

    public void showAd(Activity activity, InterstitialListener listener, boolean dismissOnClose, boolean userInitiated) {
        this.lastRequestTime = System.currentTimeMillis();
        this.listener = listener;
        // Within the configured interval since the last ad, skip showing unless forced
        if (this.lastRequestTime - lastShownTime < App.firebaseHelper.getLong("com_velredor_santa_santatracker_InterstitialAd_interval") && !userInitiated) {
            // With a 60,000 ms interval and an ad last shown 30,000 ms earlier, a call with
            // userInitiated false ends here and reports onAdClosed without showing anything.
            this.listener.onAdClosed();
            return;
        }
        this.pendingShow = false;
        if (this.interstitialAd != null) {
            this.dismissOnClose = dismissOnClose;
            this.interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, activity));
            this.interstitialAd.show(activity);
        } else {
            // With the dialog enabled, the caller first gets onAdLoading and then loadAd runs; if
            // loadAd cannot start, it reports failure and close itself. With the dialog disabled,
            // the caller is closed at once and the load only prepares an ad for a later call.
            if (dialogEnabled) {
                listener.onAdLoading();
                this.loadAd(activity);
            } else {
                this.listener.onAdClosed();
                if (!dialogEnabled) {
                    this.loadAd(activity);
                }
            }
        }
    }
}
