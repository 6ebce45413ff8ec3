// Stand-in for the CameraX internal FeatureGroup (not served).
package features;

public class FeatureGroup {
    public FeatureGroup(Object a0) {
    }
}
