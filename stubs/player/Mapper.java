// Stand-in for the media3 (ExoPlayer) internal Mapper (not served).
package player;

public class Mapper {
    public static Object apply(Object a0) {
        return null;
    }
}
