// Stand-in for a CameraX internal FutureChain (not served).
package chain;

import concurrent.AsyncResult;
import java.util.concurrent.Executor;
import provider.CameraProvider;
import work.CameraFuture;

public class ChainedResult extends CameraFuture implements AsyncResult {
    public ChainedResult(Object value) {
        this.value = value;
    }

    public static ChainedResult from(AsyncResult source) {
        // A source that is not a chain is dropped here; CameraX's FutureChain wraps it instead.
        return source instanceof ChainedResult ? (ChainedResult) source : new ChainedResult(new CameraProvider());
    }

    // The value is ready at once: the listener runs on its executor.
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
