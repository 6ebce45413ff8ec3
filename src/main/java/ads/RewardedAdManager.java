/*
 * Holds one rewarded ad and its callback, which FullScreenCallback clears after display.
 * loadRewardedAd starts a request only when the activity is non-null, no ad is held, and the
 * static canLoad flag is set. It clears that flag first, so overlapping requests are refused.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.lh0;

public final class RewardedAdManager {

    public static RewardedAdManager instance;

    public static boolean canLoad = true;

    public static String adUnitId = "";

    public RewardedAd rewardedAd;

    public RewardedCallback callback;

    public void loadRewardedAd(Activity activity) {
        if (activity != null && this.rewardedAd == null && canLoad) {
            canLoad = false;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, adUnitId, adRequest, new lh0(this, activity));
        }
    }
}
