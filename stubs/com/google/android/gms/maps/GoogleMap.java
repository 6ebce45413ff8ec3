// Stand-in for the Google Maps SDK's GoogleMap (not served): keeps markers, polylines and camera
// in its delegate so they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import delegate.MapDelegateProxy;

import java.util.List;

public final class GoogleMap {
    public final MapDelegateProxy delegate;

    public GoogleMap(MapDelegateProxy delegate) {
        this.delegate = delegate;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        delegate.markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        delegate.polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        delegate.cameraTarget = update.target;
        if (update.zoom >= 0) {
            delegate.cameraZoom = update.zoom;
        }
    }

    /**
     * Applies the update at once, with no animation, unlike the Maps SDK, which animates the
     * camera.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return new UiSettings(delegate.uiSettings);
    }

    public void clear() {
        delegate.markers.clear();
        delegate.polylines.clear();
    }

    public List<Marker> getMarkers() {
        return delegate.markers;
    }

    public List<Polyline> getPolylines() {
        return delegate.polylines;
    }

    public LatLng getCameraTarget() {
        return delegate.cameraTarget;
    }

    public float getCameraZoom() {
        return delegate.cameraZoom;
    }
}
