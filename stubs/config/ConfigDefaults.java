// Stand-in for a CameraX internal constant holder (not served).
package config;

public final class ConfigDefaults {
    public static final int DEFAULT_FLAG = 0;
}
