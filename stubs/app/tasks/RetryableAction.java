// Stand-in for an unidentified SDK's retryable call (R8-renamed internal).
package app.tasks;

public interface RetryableAction {
    RetryOutcome fetch(boolean retryable);

    DelayPolicy delayPolicy();

    Throwable lastFailure();

    interface DelayPolicy {
        int await();
    }
}
