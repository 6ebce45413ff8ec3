/*
 * Holds a handler on the constructing thread's looper and a stream-event callback for an
 * AudioOutput. unregister detaches that callback from the given AudioTrack and removes every
 * message still queued on the handler, so none of them runs afterwards.
 */
package app.media;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.rw1;

public final class StreamEventMonitor {
    public final AudioOutput owner;
    public final Handler handler;
    public final rw1 callback;
    public StreamEventMonitor(AudioOutput owner) {
        this.owner = owner;
        this.handler = new Handler(Looper.myLooper());
        this.callback =new rw1(1, this);
    }

    public final void unregister(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(callback);
        this.handler.removeCallbacksAndMessages(null);
    }

}
