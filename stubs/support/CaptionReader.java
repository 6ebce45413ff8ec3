// Stand-in for the media3 (ExoPlayer) internal CaptionReader (not served).
package support;

public class CaptionReader {
    public static void consume(long a0, Object a1, Object a2) {
    }

    public static void consumeAll(long a0, Object a1, Object a2) {
    }
}
