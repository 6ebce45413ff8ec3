// Stand-in for the CameraX internal UnsupportedFeatureGroup (not served).
package resolution;

public class UnsupportedFeatureGroup extends FeatureGroupResult {
    public static final UnsupportedFeatureGroup INSTANCE = new UnsupportedFeatureGroup();
}
