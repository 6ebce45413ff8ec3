// Stand-in for firebase-common DelegatingScheduledExecutorService (not served).
package app.concurrent;

public class ConditionalEvent {
    public final java.util.concurrent.Executor executor;
    public final java.util.concurrent.ScheduledExecutorService scheduledExecutor;

    public ConditionalEvent(java.util.concurrent.Executor executor, java.util.concurrent.ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
