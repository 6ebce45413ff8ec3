// Stand-in for a kotlinx.coroutines flow catch action (R8-renamed internal).
package jobs;

public class ErrorHandler {
    public void handle(flow.FlowSink collector, Throwable error) {
    }
}
