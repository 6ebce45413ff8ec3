// Stand-in for Media3's WebvttCueInfo (not served).
package subtitles;

public class CueEntry {
    public cues.Cue cue;
    public long startTime;
    public long endTime;
}
