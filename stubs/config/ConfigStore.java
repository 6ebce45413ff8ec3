// Stand-in for Firebase Remote Config's ConfigCacheClient (not served).
package config;

public class ConfigStore {
    public ConfigValues getConfig() {
        return null;
    }
}
