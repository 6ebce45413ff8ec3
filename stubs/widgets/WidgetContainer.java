// Stand-in for ConstraintLayout's ConstraintWidgetContainer, on the Widget stand-in (the served class extends the real ConstraintWidget).
package widgets;

public class WidgetContainer extends Widget {
    public java.util.ArrayList children = new java.util.ArrayList();
    public DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    /**
     * Empty here; the real container measures and positions its children.
     */
    public void layout() {
    }

    public static class DependencyGraph {
        public boolean needBuildGraph;
    }
}
