// Stand-in for a Media3 internal (Cue.Builder) (not served).
package cues;

public class SubtitleCueBuilder {
    public CharSequence text;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float size;
    public float textSize;
    public int textSizeType;
    public int verticalType;

    /**
     * positionAnchor and bitmapHeight are fixed at 0, where Media3's builder leaves them unset.
     */
    public SubtitleCue build() {
        return new SubtitleCue(text, null, null, null, line, lineType, lineAnchor, position, 0, textSizeType, textSize, size, 0f, false, 0, verticalType, 0f, 0);
    }
}
