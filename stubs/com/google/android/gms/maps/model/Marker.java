// Stand-in for the Google Maps SDK's Marker (not served): keeps what it was given.
package com.google.android.gms.maps.model;

import map.Clearable;

public final class Marker implements Clearable {
    public LatLng position;
    public BitmapDescriptor icon;
    public String title;
    public float rotation;
    public boolean infoWindowShown;
    public boolean removed;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    /**
     * Only sets a flag, and the marker stays in the map's list, whereas the Maps SDK removes it.
     */
    public void remove() {
        removed = true;
    }

    @Override
    public void show() {
        showInfoWindow();
    }

    @Override
    public void clear() {
        remove();
    }
}
