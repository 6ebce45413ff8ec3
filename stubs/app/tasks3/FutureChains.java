// Stand-in for a CameraX internal (Futures.transformAsync) (not served).
package app.tasks3;

import java.util.concurrent.Executor;

public final class FutureChains {
    public static ChainedFuture transformAsync(Object input, Object function, Executor executor) {
        return new ChainedFuture();
    }
}
