/*
 * Shows a loading indicator on the color screen while an interstitial ad loads and dismisses it
 * when the ad is ready, fails or closes. Only closing the ad goes on to open the save screen.
 */
package app.drawing;

import android.content.Context;
import android.content.Intent;

import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.drwaing.activity.SaveActivity;

import ads.InterstitialListener;

import helpers.TrackingCrypto;

public final class SaveAdListener implements InterstitialListener {
    public final ColorActivity activity;

    public SaveAdListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
        TrackingCrypto.dismissLoading();
    }

    @Override
    public void onAdFailed() {
        TrackingCrypto.dismissLoading();
    }

    @Override
    public void onAdLoading() {
        TrackingCrypto.showLoading(this.activity, 3);
    }

    @Override
    public void onAdClosed() {
        TrackingCrypto.dismissLoading();
        // The save screen starts only from onAdClosed. A failed ad just removes the indicator and
        // leaves the user on the color screen.
        Context context = this.activity;
        context.startActivity(new Intent(context, SaveActivity.class));
    }
}
