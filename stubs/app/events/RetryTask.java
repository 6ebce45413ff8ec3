// Stand-in for Play services measurement's trigger-retry runnable scheduler (not served).
package app.events;

public class RetryTask {
    public RetryTask(Object registrar, Object service, int kind) {
    }

    public void schedule(long delayMillis) {
    }
}
