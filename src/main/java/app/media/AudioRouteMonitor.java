/*
 * Watches an AudioTrack for output-route changes and passes each newly routed device to sink.g.
 * The constructor registers a RoutingListener on the current thread's looper, and that listener
 * calls routeChanged. release unregisters the listener and clears it, so routeChanged ignores any
 * callbacks that arrive later.
 */
package app.media;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.al0;

public final class AudioRouteMonitor {
    public final AudioTrack track;
    public RoutingListener listener;
    public final al0 sink;

    public AudioRouteMonitor(AudioTrack audioTrack, al0 audioSink) {
        this.track = audioTrack;
        this.sink = audioSink;
        this.listener =new RoutingListener(this);
        // The constructing thread must have a Looper, and routing callbacks are delivered on it.
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener(listener, handler);
    }

    public static void routeChanged(AudioRouteMonitor  audioRouteMonitor, AudioRouting audioRouting) {
        // A null listener means release has already run, so late callbacks are dropped.
        if (audioRouteMonitor.listener != null) {
            AudioDeviceInfo audioDeviceInfo = audioRouting.getRoutedDevice();
            // getRoutedDevice can return null; nothing is sent to the sink then.
            if (audioDeviceInfo != null) {
                audioRouteMonitor.sink.g(audioDeviceInfo);
            }
        }
    }

    public final void release() {
        RoutingListener routingListener = this.listener;
        // getClass() acts as a null check, so a second release throws NullPointerException here.
        routingListener.getClass();
        this.track.removeOnRoutingChangedListener(routingListener);
        this.listener = null;
    }

}
