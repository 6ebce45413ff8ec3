package app.actions;

import android.content.Intent;

import ads.InterstitialListener;
import app.drawing.SaveClickListener;
import helpers.TrackingCrypto;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import com.velredor.santa.santatracker.drwaing.activity.SaveActivity;

/**
 * Interstitial callbacks whose follow-up is picked by kind. Kind 16 is the save screen's home
 * button: the loading dialog while the ad loads, then back to the home screen.
 */
public final class ActionCallback implements InterstitialListener {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdLoading() {
        // target must be a SaveClickListener; its activity hosts the progress dialog.
        TrackingCrypto.showProgress(((SaveClickListener) target).activity, 3);
    }

    @Override
    public void onAdReady() {
        TrackingCrypto.hideProgress();
    }

    @Override
    public void onAdFailed() {
        TrackingCrypto.hideProgress();
    }

    @Override
    public void onAdClosed() {
        // The dialog is hidden first so it is not left over the activity that finishes below.
        TrackingCrypto.hideProgress();
        SaveActivity activity = ((SaveClickListener) target).activity;
        Intent intent = new Intent(activity, TrackerActivity.class);
        intent.putExtra("isFromSplash", false);
        // CLEAR_TOP with SINGLE_TOP goes back to an existing home screen and drops the screens
        // above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
