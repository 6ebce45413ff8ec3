package com.velredor.santa.santatracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.velredor.santa.santatracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ads.InterstitialManager;
import app.notify.MapHolder;
import model.Stop;

@RunWith(RobolectricTestRunner.class)
public class TrckingDataActivityTest {
    private static final long MINUTE = 60000L;

    @Before
    public void setUp() {
        InterstitialManager.instance = null;
    }

    /** The intent the home menu sends (MenuClickListener case 0) with a made-up home-screen time. */
    private static Intent menuIntent(long millis) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrckingDataActivity.class);
        intent.putExtra("currentMilliSeco", millis);
        return intent;
    }

    private static Stop stop(String name, double lat, double lng, long when, String low, String high) {
        Stop stop = new Stop();
        stop.location = name;
        stop.latitude = lat;
        stop.longitude = lng;
        stop.time = new SimpleDateFormat("hh:mma", Locale.ENGLISH).format(when);
        stop.arrival = new SimpleDateFormat("dd-MM-yyyy hh:mma", Locale.ENGLISH).format(when);
        stop.basketsLow = low;
        stop.basketsHigh = high;
        return stop;
    }

    /** The newest marker on the map with that title. */
    private static Marker markerTitled(TrckingDataActivity activity, String title) {
        Marker found = null;
        for (Marker marker : activity.googleMap.getMarkers()) {
            if (title.equals(marker.title)) {
                found = marker;
            }
        }
        return found;
    }

    @Test
    public void openFromMenuSetsUpMapAndShowsIdlePanelWithEmptyRoute() {
        Calendar lastSeason = Calendar.getInstance();
        lastSeason.set(2020, Calendar.DECEMBER, 20, 10, 0, 0);
        TrckingDataActivity activity = Robolectric.buildActivity(TrckingDataActivity.class, menuIntent(lastSeason.getTimeInMillis())).setup().get();
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.googleMap);
        assertFalse(activity.googleMap.getUiSettings().isRotateGesturesEnabled());
        assertFalse(activity.googleMap.getUiSettings().isZoomControlsEnabled());
        assertNotNull(activity.googleMap.delegate.mapClickListener);
        // The hidden route asset is not decoded: no stops, nothing drawn.
        assertTrue(activity.stops.isEmpty());
        assertTrue(activity.googleMap.getMarkers().isEmpty());
        assertEquals(View.VISIBLE, activity.binding.idlePanel.getVisibility());
        assertEquals(View.GONE, activity.binding.trackingPanel.getVisibility());
    }

    @Test
    public void santaMovesStopByStopThroughTheTimers() {
        long now = System.currentTimeMillis();
        ActivityController<TrckingDataActivity> controller = Robolectric.buildActivity(TrckingDataActivity.class, menuIntent(now + 365L * 24 * 60 * MINUTE));
        TrckingDataActivity activity = controller.get();
        LatLng a = new LatLng(60.0, 25.0);
        LatLng b = new LatLng(59.0, 24.0);
        LatLng c = new LatLng(58.0, 23.0);
        activity.stops.addAll(Arrays.asList(
                stop("Alpha", a.latitude, a.longitude, now - 3 * MINUTE, "100", "600"),
                stop("Bravo", b.latitude, b.longitude, now + 2 * MINUTE, "600", "1100"),
                stop("Charlie", c.latitude, c.longitude, now + 4 * MINUTE, "1100", "1600")));
        controller.setup();
        ShadowLooper.idleMainLooper();

        // Alpha is passed, Santa is on the leg to Bravo.
        assertEquals(View.VISIBLE, activity.binding.trackingPanel.getVisibility());
        assertEquals(View.GONE, activity.binding.idlePanel.getVisibility());
        assertEquals(a, markerTitled(activity, "Alpha").position);
        assertEquals(b, activity.nextStopMarker.position);
        assertEquals(Arrays.asList(a, b), ((Polyline) activity.routeLine).points);
        assertEquals("Next stop", activity.binding.nextStopLabel.getText().toString());
        assertEquals("Bravo", activity.binding.nextStopName.getText().toString());
        assertEquals("0 KM", activity.binding.distanceText.getText().toString());
        assertEquals("Arriving in", activity.binding.statusText.getText().toString());
        assertEquals(a, activity.santaPosition);

        // The StopTimer runs out at Bravo: Bravo is pinned and the distance grows by the leg.
        long toBravo = activity.legMillis - activity.stopTimer.remainingMillis;
        assertTrue(toBravo > 0 && toBravo <= 2 * MINUTE);
        ShadowLooper.idleMainLooper(toBravo + 500, TimeUnit.MILLISECONDS);
        assertEquals("Current stop", activity.binding.stopLabel.getText().toString());
        assertEquals("Bravo", activity.binding.stopName.getText().toString());
        assertEquals(R.drawable.pin, markerTitled(activity, "Bravo").icon.resourceId);
        int km = (int) TrckingDataActivity.distanceBetween(a, b);
        assertTrue(km > 100 && km < 150);
        assertEquals(km + " KM", activity.binding.distanceText.getText().toString());
        assertEquals("Departing in", activity.binding.statusText.getText().toString());

        // After the 5 s SegmentTimer Santa heads for Charlie.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals("Next stop", activity.binding.nextStopLabel.getText().toString());
        assertEquals("Charlie", activity.binding.nextStopName.getText().toString());
        assertEquals(Arrays.asList(b, c), ((Polyline) activity.routeLine).points);
        assertEquals(b, activity.santaPosition);
        assertEquals(2, activity.stopIndex);
        assertEquals("Arriving in", activity.binding.statusText.getText().toString());

        // At Charlie, the last stop, the whole route is drawn and the screen goes idle.
        long toCharlie = activity.legMillis - activity.stopTimer.remainingMillis;
        ShadowLooper.idleMainLooper(toCharlie + 500, TimeUnit.MILLISECONDS);
        List<Polyline> lines = activity.googleMap.getPolylines();
        assertEquals(Arrays.asList(a, b, c), lines.get(lines.size() - 1).points);
        assertEquals(R.drawable.santa_marker_s, markerTitled(activity, "Charlie").icon.resourceId);
        assertEquals(c, activity.googleMap.getCameraTarget());
        assertEquals(10.0f, activity.googleMap.getCameraZoom(), 0.0f);
        assertEquals(View.VISIBLE, activity.binding.idlePanel.getVisibility());
        assertEquals(View.GONE, activity.binding.trackingPanel.getVisibility());
    }

    @Test
    public void muteButtonTogglesIconAndPreference() {
        TrckingDataActivity activity = Robolectric.buildActivity(TrckingDataActivity.class, menuIntent(System.currentTimeMillis())).setup().get();
        assertEquals(R.drawable.music_on, shadowOf(activity.binding.muteButton.getDrawable()).getCreatedFromResId());

        activity.binding.muteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sound_toggle).performClick();
        dialog.findViewById(R.id.sound_done).performClick();

        assertFalse(VideoPrefs.getBoolean(activity, "mute_key", true));
        assertEquals(R.drawable.music_off, shadowOf(activity.binding.muteButton.getDrawable()).getCreatedFromResId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backLeavesThroughTheExitInterstitial() {
        TrckingDataActivity activity = Robolectric.buildActivity(TrckingDataActivity.class, menuIntent(System.currentTimeMillis())).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(InterstitialManager.getInstance().listener instanceof MapHolder);
        assertTrue(activity.isFinishing());
    }
}
