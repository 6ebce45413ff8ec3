// Stand-in for ConstraintLayout's Measurer, obfuscated name (package-private in the served jar).
package androidx.constraintlayout.widget;

public class f_2 {
    public void b(widgets.Widget widget, measure.Measure measure) {
    }
}
