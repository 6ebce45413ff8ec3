// Stand-in for androidx.graphics.shapes MeasuredPolygon (not served).
package s2;

import java.util.List;

public class MeasuredPolygon {
    public final Object measurer;
    public final List features;
    public final List cubics;
    public final d1.FloatList outlineProgress;

    public MeasuredPolygon(Object measurer, List features, List cubics, d1.FloatList outlineProgress) {
        this.measurer = measurer;
        this.features = features;
        this.cubics = cubics;
        this.outlineProgress = outlineProgress;
    }
}
