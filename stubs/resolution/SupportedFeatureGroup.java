// Stand-in for the CameraX internal SupportedFeatureGroup (not served).
package resolution;

public class SupportedFeatureGroup extends FeatureGroupResult {
    public SupportedFeatureGroup(Object a0) {
    }
}
