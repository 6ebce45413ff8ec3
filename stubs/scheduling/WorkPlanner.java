// Stand-in for a Firebase datatransport internal (WorkScheduler) (not served).
package scheduling;

public class WorkPlanner {
}
