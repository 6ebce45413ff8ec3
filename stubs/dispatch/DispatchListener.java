// Stand-in for an SDK internal listener interface (merged, no members used) (not served).
package dispatch;

public interface DispatchListener {
}
