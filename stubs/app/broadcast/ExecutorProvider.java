// Stand-in for Media3 BackgroundExecutor (not served).
package app.broadcast;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static Executor executor;

    public static synchronized Executor defaultExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
