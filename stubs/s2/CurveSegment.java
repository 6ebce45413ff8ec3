// Stand-in for androidx.graphics.shapes Feature.Corner (not served).
package s2;

public class CurveSegment extends PolygonShape.Feature {
}
