/*
 * Checks the call setup before starting. A timer must be picked and the video field must hold
 * text; each failure shows a short toast. When both checks pass, it asks Dexter for the camera
 * permission and leaves the rest to CallPermissionsListener.
 */
package com.velredor.santa.santatracker.santacall;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.velredor.santa.santatracker.R;

public final class StartCallClickListener implements View.OnClickListener {
    public final CallMainActivity activity;

    public StartCallClickListener(CallMainActivity callMainActivity) {
        this.activity = callMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CallMainActivity callMainActivity = this.activity;
        // -1 means no call timer has been chosen yet.
        if (callMainActivity.selectedTimer == -1) {
            Toast.makeText(callMainActivity, callMainActivity.getResources().getString(R.string.select_call_time), Toast.LENGTH_SHORT).show();
        } else if (((TextView) callMainActivity.views.fifth).getText().toString().equals("") && ((TextView) callMainActivity.views.fifth).getText().toString().isEmpty()) {
            Toast.makeText(callMainActivity, callMainActivity.getResources().getString(R.string.select_santa_video), Toast.LENGTH_SHORT).show();
        } else {
            // Only the camera permission is requested; the video check and screen launch happen in
            // CallPermissionsListener once Dexter reports back.
            Dexter.withContext(callMainActivity).withPermissions(android.Manifest.permission.CAMERA).withListener(new CallPermissionsListener(this)).check();
        }
    }
}
