// Stand-in for the media3 (ExoPlayer) internal CueGroup (not served).
package text;

public class CueGroup {
}
