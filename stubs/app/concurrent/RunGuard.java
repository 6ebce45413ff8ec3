// Stand-in for firebase-common LimitedConcurrencyExecutor (maybeEnqueueNext) (not served).
package app.concurrent;

public class RunGuard {
    public void finish() {
    }
}
