/*
 * Second timer step for the call end and call timeout flows. Type 0 posts to the call activity of
 * a CallEndTimerTask. Any other type posts to the activity of a CallTimeoutTask. The type must
 * match the class of the wrapped task, or the cast fails.
 */
package com.velredor.santa.santatracker.santacall;

import java.util.TimerTask;

public final class DelayedUiTask extends TimerTask {
    public final TimerTask task;
    public final int type;

    public DelayedUiTask(TimerTask task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        TimerTask timerTask = this.task;
        switch (this.type) {
            case 0:
                ReceiveVideoCall receiveVideoCall = ((CallEndTimerTask) timerTask).call;
                receiveVideoCall.runOnUiThread(new androidx.customview.widget.g_2(6, this));
                return;
            default:
                CallTimeoutTask callTimeoutTask = (CallTimeoutTask) timerTask;
                callTimeoutTask.activity.runOnUiThread(new androidx.customview.widget.g_2(8, this));
                return;
        }
    }
}
