// R8-merged runnable. Kinds 5 to 8 are the app's end-of-call steps; its other kinds stand in for
// a CameraX cancel runnable (not served).
package androidx.customview.widget;

public class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds 5 to 8: the app's end-of-call steps on the Santa call screen.
        if (kind >= 5 && kind <= 8) {
            // Other kinds are ignored. For these kinds, target must be what CallEndStep.run
            // expects.
            com.velredor.santa.santatracker.santacall.CallEndStep.run(kind, target);
        }
    }
}
