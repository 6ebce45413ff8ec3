// Stand-in for the androidx R8-renamed internal c_2 (not served).
package androidx.dynamicanimation.animation;

public class c_2 implements android.view.Choreographer.FrameCallback {
    public c_2(Object a0) {
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
