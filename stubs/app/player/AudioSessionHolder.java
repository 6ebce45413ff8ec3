// Stand-in for the media3 (ExoPlayer) internal AudioSessionHolder (not served).
package app.player;

public class AudioSessionHolder {
    public com.google.android.gms.internal.ads.ff1 listenerHolder;
    public android.content.Context context;
}
