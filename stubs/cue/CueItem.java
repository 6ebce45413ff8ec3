// Stand-in for Media3's Cue (not served).
package cue;

public class CueItem {
    public final CharSequence text;

    public CueItem(CharSequence text) {
        this.text = text;
    }
}
