package com.velredor.santa.santatracker.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.InterstitialManager;

import app.bridge.ValueHolder;
import app.notify.MapHolder;
import app.santa.clicklisteners.HostActivity;
import app.tracking.AnimationUpdateListener;
import app.tracking.SegmentTimer;
import app.tracking.StopTimer;
import app.tasks.TaggedDelegate;

import callbacks.CallbackHolder;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velredor.santa.santatracker.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import map.Clearable;
import model.Stop;
import santa.maps.stub.MapReadyStub;

/**
 * Santa tracking map. The map set-up itself runs in MapReadyStub; StopTimer and SegmentTimer move
 * Santa from stop to stop.
 */
public class TrckingDataActivity extends HostActivity implements OnMapReadyCallback {
    public Binding binding;
    public ImageView gifView;

    public GoogleMap googleMap;
    public GoogleMap map;
    public MarkerOptions markerOptions = new MarkerOptions();
    /**
     * This is the same object as markerOptions, so changing either changes both.
     */
    public MarkerOptions markerSpec = markerOptions;
    public Bitmap markerIcon;
    public Bitmap markerNorth;
    public Bitmap markerSouth;
    public Bitmap markerEast;
    public Bitmap markerWest;
    public Bitmap markerNorthEast;
    public Bitmap markerNorthWest;
    public Bitmap markerSouthEast;
    public Bitmap markerSouthWest;
    public Bitmap pinMarker;
    public Bitmap nextPinMarker;
    public Marker nextStopMarker;
    public Marker santaMarker;
    public Clearable routeLine;
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    public LatLng currentLatLng;
    public LatLng lastPosition;
    public LatLng nextStopPosition;
    public LatLng santaPosition;
    public float santaHeading;
    public String locationLabel;
    public String currentLocation;
    public int finalStopIcon = R.drawable.santa_marker_s;
    public int stopIcon = R.drawable.pin;
    public int[] stopImages = {R.drawable.stop_image_1, R.drawable.stop_image_2};
    public Calendar trackingEnd;
    /**
     * Locale.ENGLISH makes "AM"/"PM" format and parse the same on every device locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mma", Locale.ENGLISH);
    /**
     * Times look like "09:30PM". SimpleDateFormat keeps internal state, so use this instance from
     * the main thread only.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mma", Locale.ENGLISH);

    public ArrayList<Stop> stops = new ArrayList<>();
    public ArrayList resultList = new ArrayList();
    // Source that TaskHandler's interstitial-closed callback reads (dataHolder.source).
    public final DataHolder dataHolder = new DataHolder();

    public static final class DataHolder {
        public Object source;
    }
    public int stopIndex;
    public int nextStopIndex;
    public int directPosition;
    /**
     * Maximum of the progress bar; updateProgress scales the rest of a leg to 0..100.
     */
    public int totalPositions = 100;
    /**
     * Timers tick once a second, which matches the seconds shown by updateCountdown.
     */
    public long tickInterval = 1000;
    public boolean departing;
    public int distanceTravelled;
    public int travelledDistance;
    public double segmentDistance;
    public double speed;
    public long segmentStart;
    public long currentMillis;
    // Length of the leg the running StopTimer counts down (elapsed + remaining), for the progress bar.
    public long legMillis;
    public SegmentTimer segmentTimer;
    public StopTimer stopTimer;

    public static final class Binding {
        public View trackingPanel;
        public RelativeLayout idlePanel;
        public View slidingPanel;
        public TextView statusText;
        public TextView countdownText;
        public ProgressBar progressBar;
        public TextView nextStopLabel;
        public TextView nextStopName;
        public TextView stopLabel;
        public TextView stopName;
        public TextView distanceText;
        public TextView basketsText;
        public TextView speedText;
        public ImageView stopImage;
        public ImageView muteButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trcking_data);
        binding = new Binding();
        binding.trackingPanel = findViewById(R.id.trackingPanel);
        binding.idlePanel = findViewById(R.id.idlePanel);
        binding.slidingPanel = findViewById(R.id.slidingPanel);
        binding.statusText = findViewById(R.id.statusText);
        binding.countdownText = findViewById(R.id.countdownText);
        binding.progressBar = findViewById(R.id.progressBar);
        binding.nextStopLabel = findViewById(R.id.nextStopLabel);
        binding.nextStopName = findViewById(R.id.nextStopName);
        // stopLabel and stopName point at the next-stop views, so writing either one changes the
        // same TextView.
        binding.stopLabel = binding.nextStopLabel;
        binding.stopName = binding.nextStopName;
        binding.distanceText = findViewById(R.id.distanceText);
        binding.basketsText = findViewById(R.id.basketsText);
        binding.speedText = findViewById(R.id.speedText);
        binding.stopImage = findViewById(R.id.stopImage);
        binding.muteButton = findViewById(R.id.muteButton);
        gifView = findViewById(R.id.gifView);
        // Background music: the sound dialog; on done ValueHolder updates this icon.
        binding.muteButton.setImageResource(VideoPrefs.getBoolean(this, "mute_key", true) ? R.drawable.music_on : R.drawable.music_off);
        binding.muteButton.setOnClickListener(v -> CallbackHolder.from(this).show(this, new ValueHolder(0, this)));
        // The extra's key must match the sender's spelling exactly. If it is missing, the current
        // time is used.
        currentMillis = getIntent().getLongExtra("currentMilliSeco", System.currentTimeMillis());
        // Tracking runs until the end of Christmas Eve of the year the home screen is in.
        trackingEnd = Calendar.getInstance();
        trackingEnd.setTimeInMillis(currentMillis);
        // Only year through second are set, so the milliseconds from currentMillis remain. A time
        // after Christmas Eve gives an end that has already passed.
        trackingEnd.set(trackingEnd.get(Calendar.YEAR), Calendar.DECEMBER, 24, 23, 59, 59);
        // The user's own location is shown with the plain pin; its label (locationLabel) is one of
        // the app's hidden strings and stays unset.
        markerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pin);
        // Leaving the screen goes through the exit interstitial (MapHolder finishes on close).
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                androidx.fragment.app.u0_2 host = new androidx.fragment.app.u0_2();
                host.e = TrckingDataActivity.this;
                InterstitialManager.getInstance().showAd(TrckingDataActivity.this, new MapHolder(0, host), true, false);
            }
        });
        // The maximum is set before any timer calls updateProgress.
        binding.progressBar.setMax(totalPositions);
        // The info panel slides up from below.
        ValueAnimator slideIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        slideIn.setDuration(500);
        slideIn.addUpdateListener(new AnimationUpdateListener(0, this));
        slideIn.start();
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getMapAsync can be called on it right
        // away.
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commitNow();
        mapFragment.getMapAsync(this);
    }

    /** Hands the map to the binder callback that builds the whole tracking view. */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeStrongBinder(googleMap.delegate.asBinder());
        // Rewinds after writing so onTransact reads the binder from the start.
        data.setDataPosition(0);
        new MapReadyStub(this).onTransact(1, data, reply);
        // Both parcels go back to the pool and must not be used after this.
        data.recycle();
        reply.recycle();
        // Runs after the map set-up, so the location marker has a map to go on.
        showUserLocation();
    }

    /** The user's last known location as a marker (TaggedDelegate.onSuccess), once allowed. */
    public void showUserLocation() {
        // Only coarse is checked, but both permissions are requested with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new TaggedDelegate(1, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only once the googleMap field is set and coarse location is granted. A denial
        // ends here, so there is no request loop.
        if (googleMap != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showUserLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled first so no tick reaches views of a destroyed activity.
        cancelTimers();
        super.onDestroy();
    }

    private void cancelTimers() {
        if (stopTimer != null) {
            stopTimer.cancel();
        }
        if (segmentTimer != null) {
            segmentTimer.cancel();
        }
    }

    /** Full date and time of a stop, on the tracking day; "start" is the stop's own time. */
    public String arrivalTime(String start, String end) {
        // The day always comes from trackingEnd and end is not used. "09:30PM" gives "24-12-<year>
        // 09:30pm".
        String day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(trackingEnd.getTime());
        return day + " " + start.toLowerCase(Locale.ENGLISH);
    }

    /** Milliseconds from the first "hh:mma" time to the second. */
    public long timeDifference(String from, String to) {
        try {
            Date start = timeFormat.parse(from);
            Date end = timeFormat.parse(to);
            // Both times parse onto the same base day. "11:00PM" to "01:00AM" gives -22 h,
            // -79,200,000 ms.
            return end.getTime() - start.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable input yields 0.
            return 0;
        }
    }

    public long getTimeDifference(String from, String to) {
        return timeDifference(from, to);
    }

    public String currentTimeText() {
        // Lower-cased to match the "am"/"pm" form that arrivalTime produces.
        return timeFormat.format(new Date()).toLowerCase(Locale.ENGLISH);
    }

    public String getCurrentTime() {
        return currentTimeText();
    }

    /** Great-circle distance in kilometres. */
    public static double distanceBetween(LatLng from, LatLng to) {
        double dLat = Math.toRadians(to.latitude - from.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // The haversine formula with a 6371 km Earth radius. One degree of latitude comes out as
        // about 111.2 km.
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Speed in km/h over a leg of the given seconds and kilometres. */
    public double computeSpeed(long seconds, double distance, LatLng from, LatLng to) {
        // Zero or negative seconds give 0 instead of dividing by zero. For example, 900 km over
        // 3600 s gives 900 km/h, and the text truncates to a whole number.
        double kmh = seconds > 0 ? distance / (seconds / 3600.0) : 0;
        if (binding.speedText != null) {
            binding.speedText.setText(((int) kmh) + " KM/H");
        }
        return kmh;
    }

    /** Draws the current leg, replacing the previous one. */
    public void drawSegment(LatLng from, LatLng to) {
        if (routeLine != null) {
            // Only one leg is on the map at a time.
            routeLine.clear();
        }
        // Geodesic, so the line follows the same great circle that distanceBetween measures.
        routeLine = googleMap.addPolyline(new PolylineOptions().add(from, to).width(5).color(Color.RED).geodesic(true));
    }

    /** Puts Santa at "from", facing "to", where he will stand on arrival. */
    public void rotateMarker(LatLng from, LatLng to) {
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        // atan2 gives -180..180, and this maps it to 0..360. For example, -90 (west) becomes 270.
        float bearing = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
        // santaPosition is the destination, while the marker itself is placed at from.
        santaPosition = to;
        santaHeading = bearing;
        updateSantaMarker(from, bearing);
        moveCamera(from, 5.0f);
    }

    public void updateSantaMarker(LatLng position, float heading) {
        // The order must run clockwise from north in 45° steps to match the index below.
        Bitmap[] icons = {markerNorth, markerNorthEast, markerEast, markerSouthEast, markerSouth, markerSouthWest, markerWest, markerNorthWest};
        // Adding 22.5 centres each sector. 0–22.4° picks north and 22.5–67.4° picks north-east,
        // while 350° gives 12.5 / 45, which is 0, also north. The index is 0..7 for headings below
        // 360.
        Bitmap santaIcon = icons[(int) (((heading + 22.5f) % 360) / 45)];
        if (santaMarker != null) {
            santaMarker.remove();
        }
        MarkerOptions options = new MarkerOptions().position(position).title(currentLocation);
        // A missing bitmap leaves the map's default marker icon.
        if (santaIcon != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(santaIcon));
        }
        // The marker is removed and re-added on every update, and googleMap must already be set.
        santaMarker = googleMap.addMarker(options);
    }

    public void moveCamera(LatLng position, float zoom) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
    }

    /** Shows the baskets delivered so far for the stop just passed. */
    public void updateStats(int baskets, int carrots, String basketsHigh) {
        binding.basketsText.setText(basketsHigh);
    }

    /** Counts the baskets up from segmentStart while Santa leaves a stop. */
    public void updateSegment(long millisUntilFinished, Long step, String end) {
        // Integer division counts whole seconds of a 5000 ms window. With millisUntilFinished 2600
        // this gives 2400 / 1000 = 2, so segmentStart + 2 × step.
        long value = segmentStart + (5000 - millisUntilFinished) / 1000 * step;
        try {
            // The count never passes end. A non-numeric end leaves it uncapped.
            value = Math.min(value, Long.parseLong(end));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        binding.basketsText.setText(String.valueOf(value));
    }

    /** Starts the countdown to the next stop; the map flow's state is handed to the timers. */
    public void startCountdown(long elapsed, long remaining) {
        map = googleMap;
        // stops must contain nextStopIndex, or get() below throws.
        stopIndex = nextStopIndex;
        // The total so far is taken over when tracking starts; each arrival adds its leg to it.
        if (stopTimer == null) {
            distanceTravelled = travelledDistance;
        }
        // Santa's marker is titled with the stop he is heading for, and stands there on arrival.
        currentLocation = stops.get(stopIndex).location;
        departing = false;
        binding.statusText.setText(R.string.arriving_in);
        if (stopTimer != null) {
            // Only one StopTimer runs at a time.
            stopTimer.cancel();
        }
        // Must be set before the timer starts, because updateProgress divides by it.
        legMillis = elapsed + remaining;
        stopTimer = new StopTimer(this, remaining, tickInterval, elapsed);
        stopTimer.start();
    }

    public static void updateCountdown(TrckingDataActivity activity, long millis) {
        long seconds = millis / 1000;
        // For example, 3,725,000 ms is 3725 s and shows "01:02:05". Hours do not wrap, so 100
        // hours shows "100:00:00".
        activity.binding.countdownText.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
    }

    /** The bar shows the share of the leg still to go: full at departure, empty (0) on arrival. */
    public static void updateProgress(TrckingDataActivity activity, long millis) {
        long leg = activity.legMillis;
        // The multiplication is done in long before dividing. With a 60,000 ms leg, 15,000 left
        // gives 25. A leg of 0 gives 0.
        activity.binding.progressBar.setProgress(leg > 0 ? (int) (Math.min(millis, leg) * activity.totalPositions / leg) : 0);
    }

    /** Outside the tracking window, or at the end of the route: show the idle panel. */
    public void finishTracking() {
        // Timers stop before the panels swap, so no tick can redraw the hidden panel.
        cancelTimers();
        binding.trackingPanel.setVisibility(View.GONE);
        binding.idlePanel.setVisibility(View.VISIBLE);
    }

    /** Santa now shows only as StopTimer's final-stop marker, so the travelling one goes. */
    public void onRouteFinished() {
        if (santaMarker != null) {
            santaMarker.remove();
            // Nulled so later code does not call remove on an already removed marker.
            santaMarker = null;
        }
        finishTracking();
    }
}
