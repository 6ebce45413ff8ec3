// Stand-in for androidx.graphics.shapes ProgressableFeature (not served).
package s2;

public class PolygonPoint {
    public final float progress;
    public final Object feature;

    public PolygonPoint(float progress, Object feature) {
        this.progress = progress;
        this.feature = feature;
    }
}
