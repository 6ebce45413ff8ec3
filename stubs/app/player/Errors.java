// Stand-in for the media3 (ExoPlayer) internal Errors (not served).
package app.player;

public class Errors {
    public static RuntimeException unexpectedEntry(Object a0, int a1) {
        return null;
    }
}
