// Stand-in for the CameraX internal FeatureSupportChecker (not served).
package camera;

public class FeatureSupportChecker {
    public boolean isSupported(Object a0, Object a1) {
        return false;
    }
}
