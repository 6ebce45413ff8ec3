/*
 * Told when a rewarded ad has loaded, failed, or been dismissed.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public interface RewardedCallback {

    void onRewardedAdLoaded(final RewardedAd rewardedAd);

    void onRewardedAdFailed();

    void onRewardedAdDismissed();
}
