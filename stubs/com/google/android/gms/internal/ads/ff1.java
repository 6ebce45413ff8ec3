// Stand-in for the media3 (ExoPlayer) BackgroundThreadStateHandler (R8 put it under this name) (not served).
package com.google.android.gms.internal.ads;

public class ff1 {
    public Object v0;
    public Object Z;
}
