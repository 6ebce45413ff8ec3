// Stand-in for the media3 (ExoPlayer) internal SeiReader (not served).
package extractor;

public class SeiReader {
    public Object outputs;
}
