// Stand-in for the media3 (ExoPlayer) internal ImmutableListCursor (not served).
package immutable;

public class ImmutableListCursor {
}
