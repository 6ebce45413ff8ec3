// Stand-in for Media3's Cue.Builder (not served).
package cues;

public class CueBuilder {
    public float line;
    public int lineType;

    public Cue build() {
        Cue cue = new Cue();
        cue.line = line;
        cue.lineType = lineType;
        return cue;
    }
}
