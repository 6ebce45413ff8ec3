// Stand-in for Media3's Cue (not served).
package cues;

public class Cue {
    public float line = -3.4028235E38f;
    public int lineType;

    public CueBuilder buildUpon() {
        CueBuilder builder = new CueBuilder();
        builder.line = line;
        builder.lineType = lineType;
        return builder;
    }
}
