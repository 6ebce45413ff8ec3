/*
 * Timer step that posts one action for itself to the given activity's UI thread. It then schedules
 * a DelayedUiTask of type 1 on the same timer, one second later. It holds the call screen, the
 * host activity, the timer and a context for the posted steps to use.
 */
package com.velredor.santa.santatracker.santacall;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class CallTimeoutTask extends TimerTask {
    public final Activity activity;
    public final ReceiveVideoCall call;
    public final Context context;
    public final Timer timer;

    public CallTimeoutTask(ReceiveVideoCall receiveVideoCall, FragmentActivity hostActivity, Timer timer, FragmentActivity hostContext) {
        this.call = receiveVideoCall;
        this.activity = hostActivity;
        this.timer = timer;
        this.context = hostContext;
    }

    @Override
    public final void run() {
        androidx.customview.widget.g_2 uiTask = new androidx.customview.widget.g_2(7, this);
        this.activity.runOnUiThread(uiTask);
        DelayedUiTask delayedUiTask = new DelayedUiTask(this, 1);
        // The follow-up uses this task's own timer, so cancelling that timer also drops the
        // pending step.
        this.timer.schedule(delayedUiTask, 1000L);
    }
}
