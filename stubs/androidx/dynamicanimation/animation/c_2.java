// Stand-in for androidx.dynamicanimation's frame callback (R8-renamed); the renamed internal is not in the served jar.
package androidx.dynamicanimation.animation;

public class c_2 implements android.view.Choreographer.FrameCallback {
    public c_2(Object a0) {
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
