// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): keeps one snapshot.
package configcore;

public class ConfigCache {
    public ConfigSnapshot snapshot;

    public ConfigTask put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return new ConfigTask(snapshot);
    }

    public ConfigTask get() {
        return new ConfigTask(snapshot);
    }

    public Object value(String key) {
        return snapshot == null ? null : snapshot.configs.opt(key);
    }
}
