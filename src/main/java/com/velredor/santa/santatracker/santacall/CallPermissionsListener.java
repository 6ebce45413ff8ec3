/*
 * Takes the Dexter result for the camera permission request that StartCallClickListener starts. If
 * permission is granted and a video is selected, it opens the call waiting screen with the chosen
 * timer. First it checks that the video exists as an .mp4 named by its id under the app's
 * processName folder. If the file is missing, it shows a dialog instead. If permission is denied
 * or no video is selected, nothing happens.
 */
package com.velredor.santa.santatracker.santacall;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import media.MediaManager;
import helpers.TrackingCrypto;

import java.io.File;
import java.util.List;

public final class CallPermissionsListener implements MultiplePermissionsListener {
    public final StartCallClickListener owner;

    public CallPermissionsListener(StartCallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing without a custom rationale lets the system prompt appear again.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        CallMainActivity callMainActivity = this.owner.activity;

        if (report.areAllPermissionsGranted() && TrackingCrypto.selectedVideo != null) {

            File videoFile = new File(
                    App.instance.processName
                            + File.separator
                            + TrackingCrypto.selectedVideo.getId()
                            + ".mp4"
            );

            // CallCountdownTimer builds this same path when the call starts, so the file has to
            // exist before the waiting screen opens.
            if (!videoFile.exists()) {

                new AlertDialog.Builder(callMainActivity)
                        .setTitle("Video Unavailable")
                        .setMessage(R.string.msg_selected_download_video)
                        .setPositiveButton("OK", new DismissDialogListener(0))
                        .show();

                return;
            }

            Uri capturedImage = CallMainActivity.imageUri;

            // Called to set up the shared MediaManager with the application context before
            // prepare(); the returned instance is not kept.
            MediaManager.getInstance(
                    callMainActivity.getApplicationContext()
            );

            MediaManager.prepare();

            Intent intent = new Intent(
                    callMainActivity,
                    CallMediatorActivity.class
            );

            // selectedTimer holds the delay in ms chosen in the timer spinner.
            intent.putExtra("timerForCall", callMainActivity.selectedTimer);
            intent.putExtra("isFromCallingAct", false);

            callMainActivity.startActivity(intent);
        }
    }
}
