// Stand-in for the failed result of an unidentified SDK's retryable call (R8-renamed internal).
package app.tasks;

public class RetryFailure extends RetryOutcome {
    public final int code;
    public final Throwable cause;

    public RetryFailure(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
