// Stand-in for an R8-merged SDK callback (not served).
package layout;

public class LayoutChangeCallback {
    public final int kind;
    public final Object target;

    public LayoutChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
