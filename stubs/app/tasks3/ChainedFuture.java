// Stand-in for a CameraX internal (ListenableFuture chain) (not served).
package app.tasks3;

import java.util.concurrent.Executor;

public class ChainedFuture {
    public void addListener(Runnable listener, Executor executor) {
    }
}
