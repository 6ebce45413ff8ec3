/*
 * Counts down once per second and writes the remaining time, split into separate units, into one
 * of two screens picked by type. Type 0 drives the call waiting screen. When its time runs out it
 * opens ReceiveVideoCall with the chosen video file and closes itself. Any other type drives the
 * tracker countdown: it also stores the remaining millis on the activity and calls
 * onCountdownFinished at the end.
 */
package com.velredor.santa.santatracker.santacall;

import android.content.Intent;
import android.os.CountDownTimer;

import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.activity.TrackerActivity;

import app.santa.clicklisteners.HostActivity;
import helpers.TrackingCrypto;

import java.io.File;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

public final class CallCountdownTimer extends CountDownTimer {
    public final HostActivity host;
    public final int type;

    public CallCountdownTimer(HostActivity hostActivity, long callDuration, int type) {
        // Ticks every 1000 ms for the whole duration; CountDownTimer may skip a tick that would
        // arrive late.
        super(callDuration, 1000L);
        this.type = type;
        this.host = hostActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.type) {
            default:
                TrackerActivity activity = (TrackerActivity) host;
                // Stored on the activity so the remaining time is known outside this callback.
                activity.remainingMillis = millisUntilFinished;
                // Each unit is the total in that unit minus what the next larger unit already
                // covers. For 93,784,000 ms that gives 1 day, 26 - 24 = 2 hours, 1563 - 1560 = 3
                // minutes and 93784 - 93780 = 4 seconds.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                activity.binding.daysText.setText(activity.numberFormat.format(days));
                activity.binding.hoursText.setText(activity.numberFormat.format(hours));
                activity.binding.minutesText.setText(activity.numberFormat.format(minutes));
                activity.binding.secondsText.setText(activity.numberFormat.format(seconds));
                break;
            case 0:
                CallMediatorActivity mediatorActivity = (CallMediatorActivity) host;
                // This screen shows only hours, minutes and seconds, each already reduced below
                // its next unit.
                long days2 = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours2 = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                long minutes2 = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long seconds2 = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                NumberFormat numberFormat = mediatorActivity.twoDigitFormat;
                // While the activity is paused the tick still runs but the text is left alone. The
                // fields catch up on the first tick after resuming.
                if (mediatorActivity.isPaused) {
                    return;
                }
                mediatorActivity.hoursText.setText(numberFormat.format(hours2));
                mediatorActivity.minutesText.setText(numberFormat.format(minutes2));
                mediatorActivity.secondsText.setText(numberFormat.format(seconds2));
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                CallMediatorActivity mediatorActivity = (CallMediatorActivity) host;
                Intent intent = new Intent(mediatorActivity, ReceiveVideoCall.class);
                // The path is the app's processName folder plus the selected video id and .mp4.
                // CallPermissionsListener checks for this same file before the call is scheduled.
                intent.putExtra("videoUri", new File(App.instance.processName + File.separator + TrackingCrypto.selectedVideo.getId() + ".mp4").getAbsolutePath());
                mediatorActivity.startActivity(intent);
                // Finishing the waiting screen removes it from the back stack, so leaving the call
                // does not return to the countdown.
                mediatorActivity.finish();
                return;
            default:
                ((TrackerActivity) host).onCountdownFinished();
                return;
        }
    }
}
