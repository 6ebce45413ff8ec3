// Stand-in for Media3's SubtitleTranscodingTrackOutput (not served).
package subtitles;

public class SubtitleTrackOutput {
    public media.Format currentFormat;
    public broadcast.ParsableBytes scratch = new broadcast.ParsableBytes();
    public trackoutput.TrackOutput delegate;
}
