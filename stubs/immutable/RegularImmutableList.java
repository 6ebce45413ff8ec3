// Stand-in for the media3 (ExoPlayer) internal RegularImmutableList (not served).
package immutable;

public class RegularImmutableList {
    public static immutable.ImmutableList EMPTY;
}
