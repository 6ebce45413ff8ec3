// Stand-in for the media3 (ExoPlayer) internal ReceiverRegistry (not served).
package media;

public class ReceiverRegistry {
    public static void register(Object a0, Object a1) {
    }
}
