// Stand-in for Media3's Cue.Builder (not served).
package cue;

public class CueBuilder {
    public CharSequence text;
    public Object attachment;

    public CueItem build() {
        return new CueItem(text);
    }
}
