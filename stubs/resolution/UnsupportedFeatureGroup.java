// Stand-in for the CameraX internal UnsupportedFeatureGroup (not served).
package resolution;

public class UnsupportedFeatureGroup {
    public static resolution.FeatureGroupResult INSTANCE;
}
