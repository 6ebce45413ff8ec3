/*
 * Routes three buttons of the call setup screen by type. Type 0 opens the photo source choice once
 * camera permission is held. Type 1 shows an interstitial ad and continues through a
 * DispatchWrapper. Any other value closes the screen.
 */
package com.velredor.santa.santatracker.santacall;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import ads.InterstitialManager;
import app.santa.wrapper.DispatchWrapper;

public final class CallMainClickListener implements View.OnClickListener {
    public final int type;
    public final CallMainActivity activity;

    public CallMainClickListener(CallMainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CallMainActivity activity = this.activity;

        switch (type) {
            case 0:
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {

                    activity.showImageSourceDialog();

                } else {

                    // Without the permission, a request is made with code 100. The result arrives
                    // at the activity's permission callback, so the dialog is not shown on this
                    // click.
                    androidx.core.app.ActivityCompat.requestPermissions(
                            activity,
                            new String[]{Manifest.permission.CAMERA},
                            100
                    );
                }
                break;

            case 1:
                // The next step is carried by the DispatchWrapper given to the ad manager rather
                // than run here.
                InterstitialManager.getInstance().showAd(
                        activity,
                        new DispatchWrapper(5, activity),
                        true,
                        false
                );
                break;

            default:
                activity.finish();
                break;
        }
    }
}
