// R8-merged helper. Kinds 0 (the splash screen going on) and 5 (the rewarded unlock of a clip) are
// the app's; its other roles stand in for a Play services/Firebase helper (AppMeasurementSdk and
// others; not served).
package services;

/**
 * The kind, fixed at construction, picks the role, and the type target must have depends on it.
 */
public class AppServices implements com.google.android.gms.ads.OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;
    public Object measurementHost;

    public AppServices(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void register(Object listener) {
    }

    // The splash screen's continuation (AppOpenManager.splashHolder): leaves the splash screen.
    public void proceed() {
        ((com.velredor.santa.santatracker.activity.SplashActivity) host).openNextScreen();
    }
    public Object owner;
    /**
     * proceed() casts host to SplashActivity, so host must hold one before proceed runs.
     */
    public Object host;
    public Object content;

    // Kind 5 (app role R8 merged here): the Santa video's rewarded ad was watched, so the video
    // list may unlock the chosen video when the ad closes.
    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        // Other kinds ignore the reward. For kind 5, target must be a DispatchWrapper whose
        // payload is the VideoListActivity, or a cast throws ClassCastException.
        if (kind == 5) {
            app.santa.wrapper.DispatchWrapper wrapper = (app.santa.wrapper.DispatchWrapper) target;
            ((com.velredor.santa.santatracker.santacall.VideoListActivity) wrapper.payload).hasLoaded = true;
        }
    }
}
