// Stand-in for Media3's WebvttCueInfoBuilder (not served).
package vtt;

import cue.CueBuilder;

public class CueInfoBuilder {
    public CharSequence text;

    public CueBuilder build() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        return builder;
    }
}
