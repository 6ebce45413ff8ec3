// Stand-in for the Fetch2 downloader's HandlerWrapper (not served): one worker thread.
package worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "fetch-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
