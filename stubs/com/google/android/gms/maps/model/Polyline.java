// Stand-in for the Google Maps SDK's Polyline (not served): keeps what it was given.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

import map.Clearable;

public final class Polyline implements Clearable {
    public final List<LatLng> points;
    public final float width;
    public final int color;
    public final boolean geodesic;
    public boolean removed;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        geodesic = options.geodesic;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * Only sets a flag, whereas the Maps SDK removes the polyline from the map.
     */
    public void remove() {
        removed = true;
    }

    @Override
    public void show() {
    }

    @Override
    public void clear() {
        remove();
    }
}
