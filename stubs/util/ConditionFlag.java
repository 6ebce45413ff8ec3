// Stand-in for a Media3 (ExoPlayer 1.8.0) internal ConditionVariable (not served).
package util;

public class ConditionFlag {
    public ConditionFlag(Object clock) {
    }

    /**
     * Returns true at once; media3 blocks until opened or timed out.
     */
    public boolean blockFor(long timeoutMs) {
        return true;
    }
}
