// Stand-in for a Media3 internal (TtmlRegion) (not served).
package ttml;

public class TimedTextRegion {
    public float position;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float width;
    public float height;
    public float textSize;
    public int textSizeType;
    public int verticalType;
}
