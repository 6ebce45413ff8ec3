// Stand-in for the media3 (ExoPlayer) internal Mapper (not served).
package player;

public class Mapper {
    public Object apply(Object a0) {
        return null;
    }
}
