// Stand-in for Firebase Remote Config's RolloutAssignment (not served).
package rollouts;

public class RolloutAssignment {
    public static final int FLAG = 0;
}
