// Stand-in for datatransport's Scheduler (not served).
package scheduler;

public interface Scheduler {
}
