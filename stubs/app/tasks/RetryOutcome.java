// Stand-in for the result type of an unidentified SDK's retryable call (R8-renamed internal).
package app.tasks;

public class RetryOutcome {
}
