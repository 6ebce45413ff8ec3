// Stand-in for CameraX SurfaceCombination source kind (R8-renamed internal).
package g0;

public enum ConfigSource {
    CAPTURE_SESSION_TABLES, FEATURE_COMBINATION_TABLE
}
