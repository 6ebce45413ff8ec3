// Stand-in for the media3 (ExoPlayer) internal IterableHelpers (not served).
package immutable;

public class IterableHelpers {
    public static Object getLast(Object a0) {
        return null;
    }
}
