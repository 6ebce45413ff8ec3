/*
 * Five-second countdown for one leg between stops, created and started by StopTimer after it
 * advances stopIndex. Each tick refreshes the activity's countdown and segment display, and the
 * finish posts a DelayedAction to the UI thread.
 */
package app.tracking;

import android.os.CountDownTimer;

import com.google.android.gms.maps.model.LatLng;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;

import actions.DelayedAction;

import model.Stop;

public final class SegmentTimer extends CountDownTimer {
    public final TrckingDataActivity activity;
    public final int index;
    public final LatLng fromPoint;
    public final LatLng toPoint;
    public final long duration;
    public final String stepText;
    public final long segmentDuration;
    public final long elapsedTime;

    public SegmentTimer(TrckingDataActivity trckingDataActivity,long tickInterval1, Long startTime, LatLng latLong, LatLng latLong2, long longTime, int count, String stepData, long time, long time2) {
        // The total is always 5000 ms; only the tick interval comes from the caller.
        super(5000L, tickInterval1);
        this.activity = trckingDataActivity;
        // StopTimer passes one fifth of the stop's basket range here, which onTick forwards to
        // updateSegment.
        this.startTime = startTime;
        // StopTimer passes the next stop as fromPoint and the stop just reached as toPoint.
        this.fromPoint = latLong;
        this.toPoint = latLong2;
        this.duration = longTime;
        this.index = count;
        this.stepText = stepData;
        this.segmentDuration = time;
        this.elapsedTime = time2;
    }

    public final Long startTime;

    @Override
    public final void onFinish() {
        DelayedAction action = new DelayedAction(6, this);
        TrckingDataActivity trckingDataActivity = this.activity;
        trckingDataActivity.runOnUiThread(action);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TrckingDataActivity.updateCountdown(this.activity, millisUntilFinished);
        // stopIndex was already advanced, so this reads the next stop's basketsHigh.
        activity.updateSegment(millisUntilFinished,startTime,((Stop) activity.stops.get(activity.stopIndex)).basketsHigh);
    }
}
