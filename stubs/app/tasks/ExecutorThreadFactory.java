// Stand-in for CameraX's CameraExecutor thread factory (not served).
package app.tasks;

public class ExecutorThreadFactory implements java.util.concurrent.ThreadFactory {
    public ExecutorThreadFactory(int a0) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
