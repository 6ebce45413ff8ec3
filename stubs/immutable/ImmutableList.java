// Stand-in for the media3 (ExoPlayer) internal ImmutableList (not served).
package immutable;

public class ImmutableList {
    public static ImmutableListCursor EMPTY_ITR;
}
