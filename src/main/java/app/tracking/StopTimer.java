/*
 * Counts down the stay at the current stop, with all state held on the TrckingDataActivity. Each
 * tick refreshes countdown and progress and, while departing, a position index. On finish it
 * either draws the whole route and ends tracking when the last stop is reached, or it marks the
 * current stop, works out timing and distance for the next leg, advances stopIndex and starts a
 * SegmentTimer for that leg.
 */
package app.tracking;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.model.LatLng;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;

import helpers.TrackingCrypto;

import com.google.android.gms.maps.CameraUpdateFactory;

import map.Clearable;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import actions.DelayedAction;

import model.Stop;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class StopTimer extends CountDownTimer {

    public final TrckingDataActivity activity;
    public final long remainingMillis;

    public StopTimer(TrckingDataActivity activity, long millisInFuture, long countDownInterval, long remainingMillis) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final void onFinish() {
        TrckingDataActivity activity = this.activity;
        // Progress, countdown, status text and departing are reset before branching, so both paths
        // leave the screen in the departing state.
        TrckingDataActivity.updateProgress(activity, 0);
        activity.departing = true;
        TrckingDataActivity.updateCountdown(activity, 0);
        ((TextView) activity.binding.statusText).setText(R.string.departing_in);
        ArrayList routePoints = activity.routePoints;
        MarkerOptions markerOptions = activity.markerOptions;
        // From the second stop on, the previous route line is cleared before new markers are
        // added.
        if (activity.stopIndex != 0) {
            Clearable clearable = activity.routeLine;
            if (clearable != null) {
                clearable.clear();
            }
        }
        // Both tests are true exactly when stopIndex is the last index: with 5 stops, at 4. That
        // path draws the route and does not start a SegmentTimer.
        if (activity.stopIndex >= activity.stops.size() - 1 || activity.stopIndex + 1 >= activity.stops.size()) {
            PolylineOptions polylineOptions = new PolylineOptions();
            LatLng lastLocation = new LatLng(((Stop) activity.stops.get(activity.stopIndex)).latitude, ((Stop) activity.stops.get(activity.stopIndex)).longitude);
            // markerOptions is shared and changed in place, so position, icon and title must all
            // be set before each addMarker.
            markerOptions.position = lastLocation;
            markerOptions.icon = BitmapDescriptorFactory.fromResource(activity.finalStopIcon);
            markerOptions.title = ((Stop) activity.stops.get(activity.stopIndex)).location;
            activity.map.addMarker(markerOptions);
            // The red geodesic line joins the points in routePoints, which grows by one stop per
            // ordinary finish.
            polylineOptions.addAll(routePoints);
            polylineOptions.width = 5.0f;
            polylineOptions.color = Color.RED;
            polylineOptions.geodesic = true;
            activity.map.addPolyline(polylineOptions);
            activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, 10.0f));
            TrackingCrypto.onTrackingFinished();
            activity.onRouteFinished();
            return;
        }
        LatLng currentLocation = new LatLng(((Stop) activity.stops.get(activity.stopIndex)).latitude, ((Stop) activity.stops.get(activity.stopIndex)).longitude);
        markerOptions.position = currentLocation;
        markerOptions.icon = BitmapDescriptorFactory.fromResource(activity.stopIcon);
        markerOptions.title = ((Stop) activity.stops.get(activity.stopIndex)).location;
        activity.map.addMarker(markerOptions);
        // stopIndex + 1 is valid here because the last-stop case returned above.
        LatLng nextLocation = new LatLng(((Stop) activity.stops.get(activity.stopIndex + 1)).latitude, ((Stop) activity.stops.get(activity.stopIndex + 1)).longitude);
        // mainDiff is the time from now to the next stop's lower-cased scheduled time.
        long mainDiff = activity.getTimeDifference(activity.getCurrentTime(), ((Stop) activity.stops.get(activity.stopIndex + 1)).time.toLowerCase());
        Log.i("TrakingFragment", "MainDiff=" + mainDiff);
        // timeDifference is the full leg, from this stop's time, or "00:00am" for the first stop,
        // to the next stop's time.
        long timeDifference = activity.getTimeDifference(activity.stopIndex < 1 ? "00:00am" : ((Stop) activity.stops.get(activity.stopIndex)).time.toLowerCase(), ((Stop) activity.stops.get(activity.stopIndex + 1)).time.toLowerCase());
        // oldSecond is the part of the leg already gone: a 3600-unit leg with 2700 left gives 900.
        long oldSecond = timeDifference - mainDiff;
        Log.i("TrakingFragment", "timeDifference=" + timeDifference);
        Log.i("TrakingFragment", "oldSecond=" + oldSecond);
        String string = activity.getString(R.string.current_stop);
        String stopName = ((Stop) activity.stops.get(activity.stopIndex)).location;
        ((TextView) activity.binding.stopLabel).setText(string);
        activity.binding.stopName.setText(stopName);
        String nextStopName = ((Stop) activity.stops.get(activity.stopIndex + 1)).location;
        LatLng santaPosition = activity.santaPosition;
        // Santa's marker is redrawn only once a position is known.
        if (santaPosition != null) {
            activity.updateSantaMarker(santaPosition, activity.santaHeading);
        }
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity).asDrawable();
        requestBuilder.load(activity.stopImages[TrackingCrypto.randomInt(0, 1)]).into(activity.binding.stopImage);
        activity.gifView.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(activity).asDrawable().load(App.firebaseHelper.getString("com_velredor_santa_santatracker_gifUrl")).into(activity.gifView);
        // new Handler() uses the looper of the thread running onFinish; DelayedAction 7 runs on it
        // after one minute.
        new Handler().postDelayed(new DelayedAction(7, activity), 60000);
        if (activity.stopIndex > 0) {
            // Distance adds the leg from the previous stop, then truncates to int: 12 plus 3.7
            // gives 15. The first stop adds nothing.
            activity.distanceTravelled = (int) (TrckingDataActivity.distanceBetween(new LatLng(((Stop) activity.stops.get(activity.stopIndex - 1)).latitude, ((Stop) activity.stops.get(activity.stopIndex - 1)).longitude), currentLocation) + activity.distanceTravelled);
        }
        ((TextView) activity.binding.distanceText).setText(activity.distanceTravelled + " KM");
        routePoints.add(nextLocation);
        // segmentStart and segmentLength come from the stop just reached, read before stopIndex
        // advances.
        activity.segmentStart = Long.parseLong(((Stop) activity.stops.get(activity.stopIndex)).basketsLow);
        // One fifth of basketsHigh minus basketsLow; 1000 and 6000 give 1000. parseLong throws on
        // text that is not a number.
        long segmentLength = (Long.parseLong(((Stop) activity.stops.get(activity.stopIndex)).basketsHigh) - Long.parseLong(((Stop) activity.stops.get(activity.stopIndex)).basketsLow)) / 5;
        // After this, the SegmentTimer and its ticks treat the next stop as current, and index
        // receives the advanced value.
        activity.stopIndex++;
        activity.segmentTimer = new SegmentTimer(activity, activity.tickInterval, segmentLength, nextLocation, currentLocation, timeDifference, activity.stopIndex, nextStopName, oldSecond, mainDiff);
        activity.segmentTimer.start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long millis = this.remainingMillis;
        TrckingDataActivity activity = this.activity;
        // The position index changes only when remainingMillis exceeds 1 and departing is set,
        // which onFinish does.
        if (millis > 1) {
            boolean departing = activity.departing;
            if (departing) {
                Log.i("TrakingFragment", "oldTime= " + millis);
                Log.i("TrakingFragment", "positionNext= " + ((int) (millis / activity.tickInterval * activity.totalPositions)));
                // With 10000 remaining, tickInterval 1000 and 20 positions, directPosition is 10 ×
                // 20 = 200.
                activity.directPosition = (int) (millis / activity.tickInterval * activity.totalPositions);
                Log.i("TrakingFragment", "directPosition= " + activity.directPosition);
            }
        }
        // Integer division logs whole seconds: 4500 prints 4.
        Log.i("TrakingFragment", "millisUntilFinished= " + (millisUntilFinished / 1000));
        TrckingDataActivity.updateCountdown(activity, millisUntilFinished);
        TrckingDataActivity.updateProgress(activity, millisUntilFinished);
    }
}
