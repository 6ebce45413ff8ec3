/*
 * Counts down a given delay in one-second ticks. When it finishes, it asks InterstitialManager to
 * load an interstitial, but only while the dialog flag is off.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;

public final class InterstitialTimer extends CountDownTimer {

    public final InterstitialManager manager;
    public final Activity activity;

    public InterstitialTimer(InterstitialManager manager, long millisInFuture, Activity activity) {
        super(millisInFuture, 1000);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (!InterstitialManager.dialogEnabled)
            this.manager.loadAd(this.activity);
    }
}
