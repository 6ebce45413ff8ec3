// Stand-in for CameraX SurfaceEdge (R8-renamed SDK internal).
package o0;

import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    public final AtomicBoolean u0 = new AtomicBoolean();

    public void b(Runnable onInvalidated, Runnable onClosed) {
    }
}
