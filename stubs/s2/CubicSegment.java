// Stand-in for androidx.graphics.shapes Cubic (not served).
package s2;

public class CubicSegment {
    public final float[] points = new float[8];
}
