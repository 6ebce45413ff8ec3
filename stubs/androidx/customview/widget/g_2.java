// Stand-in for a CameraX cancel runnable, misfiled under an obfuscated customview name (not served).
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
    }
}
