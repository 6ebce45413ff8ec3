// Stand-in for the media3 (ExoPlayer) internal Notifier (not served).
package media;

public class Notifier {
    public Notifier(Object a0, Object a1, int a2) {
    }
}
