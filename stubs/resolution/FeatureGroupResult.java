// Stand-in for the CameraX internal FeatureGroupResult (not served).
package resolution;

public class FeatureGroupResult {
}
