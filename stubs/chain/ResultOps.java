// Stand-in for a CameraX internal Futures (not served).
package chain;

import concurrent.AsyncResult;
import java.util.concurrent.Executor;

public class ResultOps {
    /**
     * The function is never applied here, unlike CameraX's Futures.transform.
     */
    public static ChainedResult transform(AsyncResult source, Object function, Executor executor) {
        return ChainedResult.from(source);
    }

    public static ChainedResult guard(ChainedResult source) {
        return source;
    }
}
