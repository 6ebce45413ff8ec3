// Stand-in for CameraX's Config.Option (not served).
package config;

public class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
