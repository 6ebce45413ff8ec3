// Stand-in for androidx.dynamicanimation AnimationHandler (R8-renamed); the renamed internal is not in the served jar.
package androidx.dynamicanimation.animation;

public class d_2 {
    public Dispatcher c;
    public java.util.ArrayList b;
    public androidx.collection.SimpleArrayMap a;
    public float g;
    public boolean f;
    public FrameHook h;
    public app.callbacks.CallbackHolder e;
    public app.tasks.DispatchRunnable d;

    public static class Dispatcher {
        public Object Y;
    }

    public static class FrameHook {
        public void a() {
        }
    }
}
