// Stand-in for an SDK internal listener interface (merged, no members used) (not served).
package tasks;

public interface TaskListener {
}
