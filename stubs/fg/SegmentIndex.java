// Stand-in for androidx.graphics.shapes' (feature, index) pair (R8-renamed internal).
package fg;

public class SegmentIndex {
    public final Object segment;
    public final int index;

    public SegmentIndex(Object segment, int index) {
        this.segment = segment;
        this.index = index;
    }
}
