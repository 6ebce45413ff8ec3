/*
 * Logs an error under the CameraExecutor tag when a thread pool refuses a task; the rejected
 * runnable is neither run nor rethrown.
 */
package app.tasks;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        ParcelWriterUtil.error("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
