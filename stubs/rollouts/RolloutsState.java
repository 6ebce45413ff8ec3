// Stand-in for Firebase Remote Config's RolloutsState (not served).
package rollouts;

public class RolloutsState {
    public final java.util.Set assignments;

    public RolloutsState(java.util.Set assignments) {
        this.assignments = assignments;
    }
}
