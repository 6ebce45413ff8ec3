/*
 * Runs tasks on a ThreadPoolExecutor sized to the number of camera ids, replacing the pool if it
 * was shut down. Every read or swap of the executor field happens under lock, so execute,
 * shutdownExecutor and adjustPoolSize agree on one pool.
 */
package app.tasks;

import app.camera.CameraSet;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizableExecutor implements Executor {
    public static final ExecutorThreadFactory threadFactory = new ExecutorThreadFactory(0);
    public ThreadPoolExecutor executor;
    public final Object lock = new Object();

    public ResizableExecutor() {
        // Starts with one thread and an unbounded queue; rejected tasks go to
        // CameraRejectedExecutionHandler.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
        this.executor = threadPoolExecutor;
    }

    public final void shutdownExecutor() {
        synchronized (this.lock) {
            if (!this.executor.isShutdown()) {
                this.executor.shutdown();
            }
        }
    }

    public final void adjustPoolSize(CameraSet cameraSet) {
        cameraSet.getClass();
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            // A shut-down pool is replaced here, so calling adjustPoolSize after shutdownExecutor
            // brings the executor back.
            if (this.executor.isShutdown()) {
                ThreadPoolExecutor replacement = new ThreadPoolExecutor(1, 1, 0L,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
                replacement.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
                this.executor = replacement;
            }
            threadPoolExecutor = this.executor;
        }
        // Size is the camera id count but at least one, e.g. 3 ids give 3 threads and 0 ids give
        // 1.
        int max = Math.max(1, cameraSet.getIds().size());
        // A shrinking pool lowers its core size first, which may never exceed the maximum.
        threadPoolExecutor.setCorePoolSize(Math.min(max, threadPoolExecutor.getCorePoolSize()));
        // The maximum is set before the core size so that, when growing, the core size never
        // exceeds it.
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}
