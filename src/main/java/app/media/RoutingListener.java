/*
 * Adapts the platform routing-change callback to AudioRouteMonitor, passing its owner and each
 * routing change to the static routeChanged method.
 */
package app.media;

import android.media.AudioRouting;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final  AudioRouteMonitor owner;

    public RoutingListener(AudioRouteMonitor owner) {
        this.owner = owner;
    }
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioRouteMonitor.routeChanged(owner, audioRouting);

    }

}
