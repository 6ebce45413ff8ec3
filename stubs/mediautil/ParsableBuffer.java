// Stand-in for the media3 (ExoPlayer) internal ParsableBuffer (not served).
package mediautil;

public class ParsableBuffer {
}
