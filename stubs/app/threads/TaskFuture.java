// Stand-in for a library settable future (not served).
package app.threads;

public class TaskFuture extends app.futures.ResultFuture {
}
