// Stand-in for ConstraintLayout's ConstraintWidget as the app reads it (int behaviours; the served 2.0.4 class keeps them as enums).
package widgets;

public class Widget {
    public int[] listDimensionBehaviors = new int[2];
    public float dimensionRatio;
    public int[] resolvedMatchConstraintDefault = new int[2];
    public boolean hasBaseline;
    public int width;
    public int height;
    public int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
