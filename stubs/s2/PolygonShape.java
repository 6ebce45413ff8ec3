// Stand-in for androidx.graphics.shapes RoundedPolygon and its Feature (not served).
package s2;

import java.util.ArrayList;
import java.util.List;

public class PolygonShape {
    public final List<Feature> segments = new ArrayList<>();

    public static class Feature {
        public final List<CubicSegment> points = new ArrayList<>();
    }
}
