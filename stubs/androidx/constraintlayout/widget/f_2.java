// Stand-in for ConstraintLayout's Measurer, obfuscated name (not served).
package androidx.constraintlayout.widget;

public class f_2 {
    public void b(widgets.Widget widget, measure.Measure measure) {
    }
}
