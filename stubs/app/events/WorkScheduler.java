// Stand-in for Play services measurement's worker scheduler (not served).
package app.events;

public class WorkScheduler {
    public void assertOnWorker() {
    }
}
