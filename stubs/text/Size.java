// Stand-in for a Media3 (ExoPlayer 1.8.0) internal Size (not served).
package text;

public class Size {
    public static final Size EMPTY = new Size();
}
