// Stand-in for Media3's DefaultAudioSink stream-event callback (AudioTrack.StreamEventCallback), under an obfuscated ads-package name (not served).
package com.google.android.gms.internal.ads;

public class rw1 extends android.media.AudioTrack.StreamEventCallback {
    public final int kind;
    public final Object owner;

    public rw1(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
