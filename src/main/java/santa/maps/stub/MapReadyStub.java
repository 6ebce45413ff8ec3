/*
 * Handles the maps service's map-ready call by wrapping the received map delegate in a GoogleMap
 * and driving the tracking screen from it. It reads the asset "edata", decrypts it with
 * TrackingCrypto and parses the "Data" array into stops. It sets each stop's arrival from its own
 * time and the next stop's time, then appends the stops to the activity's list. Outside the window
 * from App.adShowTime to the activity's trackingEnd it ends tracking; otherwise it loads marker
 * bitmaps, pins the stops already reached and sets up a countdown for the first stop still ahead.
 * Last, it registers a map click listener and sends two UI-setting calls over binder.
 */
package santa.maps.stub;

import app.tasks.StringFormat;

import binder.BinderProxy;
import binder.RemoteFailure;
import binder.StubBase;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import app.events.ThreadPolicy;

import parcel.ParcelWriter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;

import helpers.TrackingCrypto;
import delegate.UiSettingsProxy;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapReadyStub extends StubBase {
    /**
     * The callback given at construction. onTransact casts it to TrckingDataActivity, so any other
     * implementation throws ClassCastException at that cast.
     */
    public final OnMapReadyCallback tracker;

    public MapReadyStub(OnMapReadyCallback tracker) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
        this.tracker = tracker;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        delegate.MapDelegateProxy mapDelegate;
        IBinder binder = data.readStrongBinder();

        // A null binder gives a null delegate. A binder in the same process returns its local
        // MapDelegateProxy as is; otherwise a new proxy wraps the remote binder.
        if (binder == null) {
            mapDelegate = null;
        } else {
            IInterface iin = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (iin instanceof delegate.MapDelegateProxy) {
                mapDelegate = (delegate.MapDelegateProxy) iin;
            } else {
                mapDelegate = new delegate.MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
            }
        }
        int marker = ParcelWriter.initMarker;
        int dataAvail = data.dataAvail();
        // Unread bytes after the binder mean a malformed call, so it is rejected before any map or
        // activity state changes.
        if (dataAvail > 0) {
            String message = StringFormat.concat(dataAvail, "Parcel data not fully consumed, unread size: ");
            throw new BadParcelableException(message);
        }

        GoogleMap googleMapDelegate = new GoogleMap(mapDelegate);
        TrckingDataActivity trackingMapActivity = (TrckingDataActivity) tracker;
        // The map is stored on the activity, so the activity's marker, segment and camera helpers
        // called below all act on this map.
        trackingMapActivity.googleMap = googleMapDelegate;
        SimpleDateFormat simpleDateFormat = trackingMapActivity.dateFormat;
        // This is the activity's own stop list, not a copy. It is filled below and then read by
        // the marker loop through trackingMapActivity.stops.
        ArrayList<model.Stop> arrayList = trackingMapActivity.stops;

        // localItem holds the parsed stops in file order. newItem receives them only after each
        // arrival has been set.
        ArrayList<model.Stop> localItem = new ArrayList<>();
        ArrayList<model.Stop> newItem = new ArrayList<>();

        try {
            String text = null;

            try {
                InputStream is = trackingMapActivity.getAssets().open("edata");
                // The value from available() is used as the whole asset size, and a single read
                // fills the buffer. On IOException, text stays null and is still passed to
                // decrypt.
                int size = is.available();

                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                text = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            String decrypt = "";

            // A decryption failure is only logged and leaves decrypt at its initial value. The
            // outer catch handles any JSONException that parsing then throws.
            try {
                decrypt = TrackingCrypto.cipher.decrypt(text, TrackingCrypto.key, TrackingCrypto.iv);
            } catch (InvalidKeyException | UnsupportedEncodingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(decrypt);
            JSONArray contacts = jsonObject.getJSONArray("Data");
            Log.i("TrakingFragment", jsonObject.toString());

            // Every element must have each key read below, because getString throws JSONException
            // when a key is missing. That exception jumps past the arrival loop, so newItem stays
            // empty and no stops are added.
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                model.Stop stopRecord = new model.Stop();

                String id = c.getString("Id");
                stopRecord.id = id;
                String markerName = c.getString("Marker");
                String day = c.getString("Day");
                String time = c.getString("Time");
                stopRecord.time = time;
                String location = c.getString("Location");
                stopRecord.location = location;
                String basketsDeliveredLow = c.getString("BasketsDeliveredLow");
                stopRecord.basketsLow = basketsDeliveredLow;
                String basketsDeliveredHigh = c.getString("BasketsDeliveredHigh");
                stopRecord.basketsHigh = basketsDeliveredHigh;
                String carrotsEatenLow = c.getString("CarrotsEatenLow");
                String carrotsEatenHigh = c.getString("CarrotsEatenHigh");
                String latitude = c.getString("Latitude");
                // Latitude and Longitude arrive as strings and are converted with
                // Double.parseDouble. Its NumberFormatException is not among the exceptions caught
                // here.
                stopRecord.latitude = Double.parseDouble(latitude);
                String longitude = c.getString("Longitude");
                stopRecord.longitude = Double.parseDouble(longitude);
                localItem.add(stopRecord);
            }

            int position = 0;

            // Each stop's arrival comes from arrivalTime, given its own time and the next stop's
            // time. The last stop has no successor, so its own time is passed twice. For three
            // stops, the pairs are (0,1), (1,2) and (2,2).
            while (position < localItem.size()) {

                model.Stop stopRecord = localItem.get(position);

                if (position + 1 < localItem.size()) {
                    String startDate = localItem.get(position).time;

                    String endDate = localItem.get(position + 1).time;

                    String id = localItem.get(position).id;
                    stopRecord.arrival = trackingMapActivity.arrivalTime(startDate, endDate);

                    newItem.add(stopRecord);
                } else {
                    String startDate = localItem.get(position).time;

                    String endDate = localItem.get(position).time;

                    String id = localItem.get(position).id;
                    stopRecord.arrival = trackingMapActivity.arrivalTime(startDate, endDate);

                    newItem.add(stopRecord);
                }
                position++;
            }

        } catch (JSONException localObject) {
            localObject.printStackTrace();

        }

        // Adds the stops to whatever the activity's list already holds.
        arrayList.addAll(newItem);

        // Both sides of the direction markers use _25sdp, and both sides of the pins use _15sdp,
        // so every bitmap is square. markerSouth is built here, before the time check; the other
        // direction markers are built only inside the tracking branch.
        int pixelFromDp = (int) (trackingMapActivity.getResources().getDimension(R.dimen._25sdp));
        int pixelFromDpH = (int) (trackingMapActivity.getResources().getDimension(R.dimen._25sdp));
        int pixelFromDP15 = (int) (trackingMapActivity.getResources().getDimension(R.dimen._15sdp));
        int pixelFromDP15H = (int) (trackingMapActivity.getResources().getDimension(R.dimen._15sdp));
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_s));
        trackingMapActivity.markerSouth = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), pixelFromDp, pixelFromDpH, false);

        Calendar startReminderTime = Calendar.getInstance();
        startReminderTime.setTimeInMillis(App.adShowTime);
        long startTime = startReminderTime.getTimeInMillis();

        // Together with startTime, this bounds the window in which the map shows live tracking.
        long endTime = trackingMapActivity.trackingEnd.getTimeInMillis();

        long currentTime = System.currentTimeMillis();

        // Outside the window, the activity ends tracking and nothing is drawn. The click listener
        // and UI-setting calls after this block still run.
        if (currentTime > endTime || currentTime < startTime) {

            trackingMapActivity.finishTracking();

        } else {

            // Shows the tracking panel in place of the idle panel.
            trackingMapActivity.binding.trackingPanel.setVisibility(View.VISIBLE);
            trackingMapActivity.binding.idlePanel.setVisibility(View.GONE);

            trackingMapActivity.markerWest = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_w)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.markerNorth = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_n)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.markerEast = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_e)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.markerNorthEast = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_ne)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.markerNorthWest = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_nw)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.markerSouthWest = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_sw)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.markerSouthEast = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.santa_marker_se)).getBitmap(), pixelFromDp, pixelFromDpH, false);
            trackingMapActivity.pinMarker = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.pin)).getBitmap(), pixelFromDP15, pixelFromDP15H, false);
            trackingMapActivity.nextPinMarker = Bitmap.createScaledBitmap(((BitmapDrawable) trackingMapActivity.getResources().getDrawable(R.drawable.pin_next)).getBitmap(), pixelFromDP15, pixelFromDP15H, false);

            ArrayList<LatLng> points;
            MarkerOptions markerOptions;

            // One MarkerOptions instance is reused for every marker, so its position, icon and
            // title are overwritten before each addMarker call.
            markerOptions = trackingMapActivity.markerSpec;
            // routePoints collects each stop's coordinates as the loop reaches it. That list is
            // what the polyline draws.
            points = trackingMapActivity.routePoints;

            PolylineOptions polylineOptions = new PolylineOptions();
            int position = 0;

            // Walks the stops in order. Each stop whose arrival has passed gets a pin, and the
            // loop breaks at the first stop still ahead.
            while (position < trackingMapActivity.stops.size()) {
                // The activity's current-time text, read at each step. At the first future stop it
                // becomes the start of the remaining-time calculation.
                String previous = trackingMapActivity.currentTimeText();
                LatLng destination = new LatLng(trackingMapActivity.stops.get(position).latitude,
                        trackingMapActivity.stops.get(position).longitude);
                points.add(destination);

                long currentTimeStamp = Calendar.getInstance().getTimeInMillis();

                String currentDateTime = simpleDateFormat.format(currentTimeStamp);

                long toTimeStamp = 0;

                String dayAfterDate = trackingMapActivity.stops.get(position).arrival.toLowerCase();

                try {
                    // The arrival text is lowercased and parsed with the activity's dateFormat. If
                    // parsing fails, toTimeStamp stays 0, so the stop counts as already reached.
                    toTimeStamp = simpleDateFormat.parse(dayAfterDate).getTime();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (currentTimeStamp >= toTimeStamp) {

                    Log.i("TrakingFragment", "position " + position);

                    markerOptions.position = destination;
                    markerOptions.icon = BitmapDescriptorFactory.fromBitmap(trackingMapActivity.pinMarker);
                    markerOptions.title = trackingMapActivity.stops.get(position).location;
                    trackingMapActivity.googleMap.addMarker(markerOptions);

                    int nextPos = position + 1;

                    // When the next stop is still ahead, this stop is the current location. The
                    // next stop gets its own pin, and the leg between the two is measured, drawn,
                    // passed to rotateMarker and used for speed.
                    if (nextPos < trackingMapActivity.stops.size()) {

                        long currentTimeStamp2 = Calendar.getInstance().getTimeInMillis();

                        String currentDateTime2 = simpleDateFormat.format(currentTimeStamp2);

                        long toTimeStamp2 = 0;

                        String dayAfterDate2 = trackingMapActivity.stops.get(nextPos).arrival.toLowerCase();

                        try {
                            toTimeStamp2 = simpleDateFormat.parse(dayAfterDate2).getTime();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (currentTimeStamp2 < toTimeStamp2) {

                            trackingMapActivity.currentLocation = trackingMapActivity.stops.get(position).location;
                            Log.i("TrakingFragment", "Location " + trackingMapActivity.currentLocation);
                            LatLng destination2 = new LatLng(trackingMapActivity.stops.get(nextPos).latitude,
                                    trackingMapActivity.stops.get(nextPos).longitude);
                            trackingMapActivity.nextStopPosition = destination2;

                            long differenceaaa = trackingMapActivity.timeDifference(trackingMapActivity.stops.get(position).time, trackingMapActivity.stops.get(nextPos).time);

                            // The result of timeDifference is divided by 1000 before it goes to
                            // computeSpeed; for example, 90000 becomes 90.
                            long difference = (differenceaaa / 1000);

                            markerOptions.position = destination2;
                            markerOptions.icon = BitmapDescriptorFactory.fromBitmap(trackingMapActivity.nextPinMarker);
                            markerOptions.title = trackingMapActivity.stops.get(nextPos).location;
                            trackingMapActivity.nextStopMarker = trackingMapActivity.googleMap.addMarker(markerOptions);

                            // The leg length is kept on the activity as segmentDistance, and
                            // computeSpeed below also receives it.
                            trackingMapActivity.segmentDistance = TrckingDataActivity.distanceBetween(destination, destination2);

                            trackingMapActivity.drawSegment(destination, destination2);
                            trackingMapActivity.rotateMarker(destination, destination2);

                            trackingMapActivity.speed = trackingMapActivity.computeSpeed(difference, trackingMapActivity.segmentDistance, destination, destination2);

                            // The polyline takes every point gathered so far, which covers all
                            // stops up to and including this one.
                            polylineOptions.addAll(points);
                            polylineOptions.width = 5;
                            polylineOptions.color = Color.RED;
                            polylineOptions.geodesic = true;

                            trackingMapActivity.googleMap.addPolyline(polylineOptions);

                            if (position > 0) {
                                // The leg from the previous stop is added, and the sum is cast to
                                // int at each step; for example, 10 plus 3.7 gives 13.
                                trackingMapActivity.travelledDistance = (int) (trackingMapActivity.travelledDistance + TrckingDataActivity.distanceBetween(new LatLng(trackingMapActivity.stops.get(position - 1).latitude,
                                        trackingMapActivity.stops.get(position - 1).longitude), destination));
                            }

                            // This is the next stop's position, because markerOptions was just
                            // pointed there.
                            trackingMapActivity.lastPosition = markerOptions.position;

                            trackingMapActivity.binding.distanceText.setText(trackingMapActivity.travelledDistance + " KM");
                        } else {
                            // The next stop has also been reached, so only the travelled distance
                            // grows before the loop moves on.
                            if (position > 0) {
                                trackingMapActivity.travelledDistance = (int) (trackingMapActivity.travelledDistance + TrckingDataActivity.distanceBetween(new LatLng(trackingMapActivity.stops.get(position - 1).latitude,
                                        trackingMapActivity.stops.get(position - 1).longitude), destination));
                            }
                        }
                    } else {

                        // The final stop has been reached. It is marked with markerSouth, the full
                        // route is drawn, the camera moves to it at zoom 10, TrackingCrypto.sync
                        // runs, and tracking ends.
                        markerOptions.position = destination;
                        markerOptions.icon = BitmapDescriptorFactory.fromBitmap(trackingMapActivity.markerSouth);
                        markerOptions.title = trackingMapActivity.stops.get(position).location;
                        trackingMapActivity.googleMap.addMarker(markerOptions);

                        polylineOptions.addAll(points);
                        polylineOptions.width = 5;
                        polylineOptions.color = Color.RED;
                        polylineOptions.geodesic = true;

                        trackingMapActivity.googleMap.addPolyline(polylineOptions);

                        trackingMapActivity.moveCamera(destination, 10);

                        TrackingCrypto.sync();

                        trackingMapActivity.finishTracking();

                    }

                    // position advances only for reached stops, so the loop ends either at the
                    // first future stop or at the end of the list.
                    position++;

                } else {

                    // When the first stop is still ahead, position is 0 and nothing is set up; the
                    // stop before it is needed for the leg times.
                    if (position > 0 && position < trackingMapActivity.stops.size()) {

                        TrackingCrypto.sync();

                        Log.i("TrakingFragment", "Current= " + trackingMapActivity.stops.get(position).location);
                        String currentDateandTime = trackingMapActivity.stops.get(position).time.toLowerCase();

                        // currenRemaingTime runs from now to this stop, and mainRemaingTime covers
                        // the whole leg from the previous stop. Their difference is the part
                        // already travelled; for example, a 600000 leg with 200000 left gives
                        // 400000.
                        long currenRemaingTime = trackingMapActivity.timeDifference(previous, currentDateandTime);

                        long mainRemaingTime = trackingMapActivity.timeDifference(trackingMapActivity.stops.get(position - 1).time.toLowerCase(), currentDateandTime);
                        Log.i("TrakingFragment", "mainDiff= " + mainRemaingTime);

                        long traked_Diff = (mainRemaingTime - currenRemaingTime);
                        Log.i("TrakingFragment", "traked_Diff= " + traked_Diff);

                        // Records which stop is next so the activity can refer to it later.
                        trackingMapActivity.nextStopIndex = position;
                        String foodPricePerKG = trackingMapActivity.getString(R.string.next_stop);
                        String currentName = trackingMapActivity.stops.get(position).location;

                        trackingMapActivity.binding.nextStopLabel.setText(foodPricePerKG);
                        trackingMapActivity.binding.nextStopName.setText(currentName);

                        // The stats show the previous stop's BasketsDeliveredHigh value.
                        trackingMapActivity.updateStats(0, 0, trackingMapActivity.stops.get(position - 1).basketsHigh);

                        // markerOptions still holds the last pin placed, so that pin's position is
                        // kept.
                        trackingMapActivity.lastPosition = markerOptions.position;

                        // The countdown starts with the elapsed part of the leg and the time still
                        // remaining.
                        trackingMapActivity.startCountdown(traked_Diff, currenRemaingTime);

                    }

                    break;

                }
            }
        }

        // Registers a click listener that only consumes the clicked position (transaction 28).
        GoogleMap mapHolder = trackingMapActivity.googleMap;
        new ThreadPolicy(24);
        // The map's delegate is cast to MapDelegateProxy so that a raw request parcel can be built
        // and sent. The listener binder is the only argument written.
        BinderProxy mapProxy = (delegate.MapDelegateProxy) mapHolder.delegate;
        try {
            LatLngStub clickListener = new LatLngStub("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
            Parcel request = mapProxy.obtainData();
            ParcelWriter.writeStrongInterface(request, clickListener);
            mapProxy.transactAndReadException(request, 28);
        } catch (RemoteException e) {
            // RemoteException is rethrown as the unchecked RemoteFailure. It propagates out of
            // onTransact, so no reply is written.
            throw new RemoteFailure((Throwable) e);
        }

        // Switches off two UI settings (transactions 7 and 1).
        UiSettings uiSettings = trackingMapActivity.googleMap.getUiSettings();
        try {
            BinderProxy settingsProxy = (UiSettingsProxy) uiSettings.delegate;
            Parcel request = settingsProxy.obtainData();
            // The int 0 is the only argument this setting call carries. The call after it sends
            // the same value.
            request.writeInt(0);
            settingsProxy.transactAndReadException(request, 7);
        } catch (RemoteException e) {
            throw new RemoteFailure((Throwable) e);
        }

        UiSettings uiSettings2 = trackingMapActivity.googleMap.getUiSettings();
        try {
            BinderProxy settingsProxy = (UiSettingsProxy) uiSettings2.delegate;
            Parcel request = settingsProxy.obtainData();
            request.writeInt(0);
            settingsProxy.transactAndReadException(request, 1);
        } catch (RemoteException e) {
            throw new RemoteFailure((Throwable) e);
        }

        // The reply carries no result, only the no-exception marker. It is reached only when every
        // step above completed without throwing.
        reply.writeNoException();
        return true;
    }
}
