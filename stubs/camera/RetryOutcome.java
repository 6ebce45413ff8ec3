// Stand-in for a CameraX internal (MutableConfig) (not served).
package camera;

public interface RetryOutcome {
}
