// Stand-in for the CameraX internal SupportedFeatureGroup (not served).
package resolution;

public class SupportedFeatureGroup {
    public SupportedFeatureGroup() {
    }

    public SupportedFeatureGroup(Object a0) {
    }

}
