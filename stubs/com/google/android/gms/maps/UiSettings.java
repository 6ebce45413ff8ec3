// Stand-in for the Google Maps SDK's UiSettings (not served).
package com.google.android.gms.maps;

import delegate.UiSettingsProxy;

public final class UiSettings {
    public final UiSettingsProxy delegate;

    public UiSettings(UiSettingsProxy delegate) {
        this.delegate = delegate;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        delegate.zoomControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        delegate.rotateGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return delegate.zoomControlsEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return delegate.rotateGesturesEnabled;
    }
}
