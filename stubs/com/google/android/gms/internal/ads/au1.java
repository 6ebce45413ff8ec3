// Stand-in for the media3 (ExoPlayer) PlaybackInfoUpdate (R8 put it under this name) (not served).
package com.google.android.gms.internal.ads;

public class au1 {
    public int b;
    public boolean c;
    public Object d;
    public Object e;
}
