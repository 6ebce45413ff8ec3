// Stand-in for androidx.graphics.shapes Measurer (graphics-shapes not served; R8 filed it here).
package androidx.dynamicanimation.animation;

public interface CubicMeasurer {
    float measure(s2.CubicSegment cubic);
}
