// Stand-in for the CameraX internal DeferrableSurface (not served).
package camera;

public class DeferrableSurface {
    public app.tasks2.ListenableFuture e;

    public static java.util.concurrent.atomic.AtomicInteger n = new java.util.concurrent.atomic.AtomicInteger();

    public static java.util.concurrent.atomic.AtomicInteger m = new java.util.concurrent.atomic.AtomicInteger();

    public Object a = new Object();

    public boolean c;
    public int b;

    public void e(int a0, int a1, Object a2) {
    }
}
