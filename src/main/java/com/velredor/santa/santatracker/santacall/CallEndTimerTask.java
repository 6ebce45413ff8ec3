/*
 * Runs on a Timer thread one second after the end button is pressed. It posts one step to the call
 * activity's UI thread. It then schedules a DelayedUiTask of type 0 on the same timer, one second
 * later.
 */
package com.velredor.santa.santatracker.santacall;

import java.util.Timer;
import java.util.TimerTask;

public final class CallEndTimerTask extends TimerTask {
    public final ReceiveVideoCall call;
    public final Timer timer;

    public CallEndTimerTask(ReceiveVideoCall receiveVideoCall, Timer timer) {
        this.call = receiveVideoCall;
        this.timer = timer;
    }

    @Override
    public final void run() {
        androidx.customview.widget.g_2 uiTask = new androidx.customview.widget.g_2(5, this);
        // Timer tasks run on the timer's own thread, so the UI step has to go through
        // runOnUiThread.
        this.call.runOnUiThread(uiTask);
        DelayedUiTask delayedUiTask = new DelayedUiTask(this, 0);
        this.timer.schedule(delayedUiTask, 1000L);
    }
}
