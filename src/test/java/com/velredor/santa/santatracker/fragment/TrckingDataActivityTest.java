/*
 * Tests the tracking screen opened with the intent the home menu sends. They check how the map is
 * set up and what the panels show, and follow a made-up route on which Santa moves from stop to
 * stop. Stops are added to activity.stops before setup() runs, so the screen works from those four
 * instead of its own data. Santa's travel is driven by two timers on the main looper, a StopTimer
 * for each leg and a 5 s SegmentTimer at each stop, which the test advances by idling the looper
 * for set spans. Further tests cover the mute button's dialog round trip and the back press that
 * goes through the exit interstitial.
 */
package com.velredor.santa.santatracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import java.util.ArrayList;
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
    /**
     * One minute in milliseconds, used to space the stop times.
     */
    private static final long MINUTE = 60000L;

    @Before
    public void setUp() {
        // Clears the interstitial singleton so that the back test reads only the listener its own
        // screen set.
        InterstitialManager.instance = null;
    }

    /** The intent the home menu sends (MenuClickListener case 0) with a made-up home-screen time. */
    private static Intent menuIntent(long millis) {
        // An explicit component is used, the same as the menu's intent.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrckingDataActivity.class);
        intent.putExtra("currentMilliSeco", millis);
        return intent;
    }

    /**
     * Builds a stop whose time is formatted twice: "hh:mma" alone, such as 03:45PM, and with the
     * date in front as "dd-MM-yyyy hh:mma" for arrival.
     */
    private static Stop stop(String name, double lat, double lng, long when, String low, String high) {
        Stop stop = new Stop();
        stop.location = name;
        stop.latitude = lat;
        stop.longitude = lng;
        // Locale.ENGLISH keeps the AM and PM markers the same on any device locale.
        stop.time = new SimpleDateFormat("hh:mma", Locale.ENGLISH).format(when);
        stop.arrival = new SimpleDateFormat("dd-MM-yyyy hh:mma", Locale.ENGLISH).format(when);
        stop.basketsLow = low;
        stop.basketsHigh = high;
        return stop;
    }

    /** The newest marker on the map with that title. */
    private static Marker markerTitled(TrckingDataActivity activity, String title) {
        // The loop does not stop at the first match, so the last marker with that title in the
        // map's list wins; null if there is none.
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
        // A home-screen time from an earlier season, not the current time.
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

    /** A stop marker (the pin) stands at the stop with its name. */
    private static boolean pinned(TrckingDataActivity activity, String title, LatLng stop) {
        for (Marker marker : activity.googleMap.getMarkers()) {
            // All three must match, title, position and the pin icon, so that Santa's own marker,
            // which also carries the stop's name, is not counted.
            if (title.equals(marker.title) && stop.equals(marker.position) && marker.icon.resourceId == R.drawable.pin) {
                return true;
            }
        }
        return false;
    }

    /** Runs the StopTimer out: Santa arrives at the stop he is heading for. */
    private static void arrive(TrckingDataActivity activity) {
        // The looper is advanced by legMillis minus the timer's remainingMillis, plus 500 ms of
        // margin so the final tick runs; the assertion requires a positive span.
        long left = activity.legMillis - activity.stopTimer.remainingMillis;
        assertTrue(left > 0);
        ShadowLooper.idleMainLooper(left + 500, TimeUnit.MILLISECONDS);
    }

    /** Santa's marker stands at the stop and is titled with its name. */
    private static void assertSantaAt(TrckingDataActivity activity, LatLng stop, String name) {
        assertEquals(stop, activity.santaMarker.position);
        assertEquals(name, activity.santaMarker.title);
    }

    /** The markers still on the map that show Santa: his picture or one of his eight arrows. */
    private static List<Marker> santasShown(TrckingDataActivity activity) {
        // The eight arrow bitmaps in compass order, starting at north and going clockwise.
        List<Bitmap> arrows = Arrays.asList(activity.markerNorth, activity.markerNorthEast, activity.markerEast, activity.markerSouthEast,
                activity.markerSouth, activity.markerSouthWest, activity.markerWest, activity.markerNorthWest);
        List<Marker> santas = new ArrayList<>();
        for (Marker marker : activity.googleMap.getMarkers()) {
            // Removed markers are skipped; a marker counts as Santa if it uses the santa_marker_s
            // resource or any of the arrow bitmaps.
            if (!marker.removed && (marker.icon.resourceId == R.drawable.santa_marker_s || arrows.contains(marker.icon.bitmap))) {
                santas.add(marker);
            }
        }
        return santas;
    }

    @Test
    public void santaMovesStopByStopThroughTheTimers() {
        long now = System.currentTimeMillis();
        // The intent's time is set 365 days after the moment the stop times are based on.
        ActivityController<TrckingDataActivity> controller = Robolectric.buildActivity(TrckingDataActivity.class, menuIntent(now + 365L * 24 * 60 * MINUTE));
        TrckingDataActivity activity = controller.get();
        LatLng a = new LatLng(66.50, 25.73);
        LatLng b = new LatLng(69.65, 18.96);
        LatLng c = new LatLng(64.15, -21.94);
        LatLng d = new LatLng(64.18, -51.69);
        // The first stop lies 3 minutes in the past and the others 2, 4 and 6 minutes ahead, so
        // the screen opens partway along the leg to Tromso.
        activity.stops.addAll(Arrays.asList(
                stop("Rovaniemi", a.latitude, a.longitude, now - 3 * MINUTE, "100", "600"),
                stop("Tromso", b.latitude, b.longitude, now + 2 * MINUTE, "600", "1100"),
                stop("Reykjavik", c.latitude, c.longitude, now + 4 * MINUTE, "1100", "1600"),
                stop("Nuuk", d.latitude, d.longitude, now + 6 * MINUTE, "1600", "2100")));
        // setup() runs onCreate after the stops are in place; adding them later would be too late.
        controller.setup();
        ShadowLooper.idleMainLooper();

        // Rovaniemi is passed, Santa is on the leg to Tromso.
        assertEquals(View.VISIBLE, activity.binding.trackingPanel.getVisibility());
        assertEquals(View.GONE, activity.binding.idlePanel.getVisibility());
        assertEquals(a, markerTitled(activity, "Rovaniemi").position);
        assertEquals(b, activity.nextStopMarker.position);
        // During a leg the route line holds only the stop just passed and the stop ahead.
        assertEquals(Arrays.asList(a, b), ((Polyline) activity.routeLine).points);
        assertEquals("Next stop", activity.binding.nextStopLabel.getText().toString());
        assertEquals("Tromso", activity.binding.nextStopName.getText().toString());
        // No leg has been finished yet, so the distance travelled is still 0.
        assertEquals("0 KM", activity.binding.distanceText.getText().toString());
        assertEquals("Arriving in", activity.binding.statusText.getText().toString());
        // While heading for a stop, Santa's marker stays at the stop he last passed.
        assertEquals(a, activity.santaMarker.position);

        // The StopTimer runs out at Tromso: it is pinned, Santa stands there, the distance grows.
        arrive(activity);
        assertEquals("Current stop", activity.binding.stopLabel.getText().toString());
        assertEquals("Tromso", activity.binding.stopName.getText().toString());
        assertTrue(pinned(activity, "Tromso", b));
        assertSantaAt(activity, b, "Tromso");
        // distanceBetween gives kilometres; the screen shows the value cut to a whole number,
        // which for this leg falls between 400 and 500.
        int first = (int) TrckingDataActivity.distanceBetween(a, b);
        assertTrue(first > 400 && first < 500);
        assertEquals(first + " KM", activity.binding.distanceText.getText().toString());
        assertEquals("Departing in", activity.binding.statusText.getText().toString());

        // After the 5 s SegmentTimer Santa heads for Reykjavik.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals("Next stop", activity.binding.nextStopLabel.getText().toString());
        assertEquals("Reykjavik", activity.binding.nextStopName.getText().toString());
        assertEquals(Arrays.asList(b, c), ((Polyline) activity.routeLine).points);
        assertEquals(b, activity.santaMarker.position);
        // stopIndex counts from 0, so 2 is Reykjavik, the third stop.
        assertEquals(2, activity.stopIndex);
        assertEquals("Arriving in", activity.binding.statusText.getText().toString());

        // At Reykjavik the total holds both legs.
        arrive(activity);
        assertEquals("Reykjavik", activity.binding.stopName.getText().toString());
        assertSantaAt(activity, c, "Reykjavik");
        // The expected text adds the first leg, already cut to a whole number, to the second leg's
        // exact value and then cuts the sum.
        int total = (int) (TrckingDataActivity.distanceBetween(b, c) + first);
        assertEquals(total + " KM", activity.binding.distanceText.getText().toString());
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals("Nuuk", activity.binding.nextStopName.getText().toString());

        // At Nuuk, the last stop, Santa stands there, the whole route is drawn and the screen goes idle.
        arrive(activity);
        // The last polyline added holds all four stops in order.
        List<Polyline> lines = activity.googleMap.getPolylines();
        assertEquals(Arrays.asList(a, b, c, d), lines.get(lines.size() - 1).points);
        List<Marker> santas = santasShown(activity);
        // Only one Santa marker is left on the map, and it uses the picture rather than an arrow.
        assertEquals(1, santas.size());
        assertEquals(R.drawable.santa_marker_s, santas.get(0).icon.resourceId);
        assertEquals(d, santas.get(0).position);
        assertEquals("Nuuk", santas.get(0).title);
        // The camera is centred on the last stop at zoom 10.
        assertEquals(d, activity.googleMap.getCameraTarget());
        assertEquals(10.0f, activity.googleMap.getCameraZoom(), 0.0f);
        assertEquals(View.VISIBLE, activity.binding.idlePanel.getVisibility());
        assertEquals(View.GONE, activity.binding.trackingPanel.getVisibility());
    }

    @Test
    public void muteButtonTogglesIconAndPreference() {
        TrckingDataActivity activity = Robolectric.buildActivity(TrckingDataActivity.class, menuIntent(System.currentTimeMillis())).setup().get();
        assertEquals(R.drawable.music_on, shadowOf(activity.binding.muteButton.getDrawable()).getCreatedFromResId());

        // The mute button changes nothing by itself; the switch and Done inside the dialog make
        // the change.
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

        // The exit interstitial's listener must be a MapHolder, set by the back press that also
        // finishes the screen.
        assertTrue(InterstitialManager.getInstance().listener instanceof MapHolder);
        assertTrue(activity.isFinishing());
    }
}
