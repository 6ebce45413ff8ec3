// Stand-in for a Media3 (ExoPlayer 1.8.0) internal Guava ImmutableList (shaded) (not served).
package collect;

public class ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableList();
}
