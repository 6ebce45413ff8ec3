// Stand-in for Play services measurement's config reader (zzag; not served).
package app.events;

public class Settings {
    public boolean getBoolean(String appId, Keys.Flag flag) {
        return (Boolean) flag.get(null);
    }

    public boolean isFlagEnabled(String appId, Keys.Flag flag) {
        return getBoolean(appId, flag);
    }

    public int getInt(String appId, Keys.Flag flag) {
        return (Integer) flag.get(null);
    }

    public String getStringFlag(String appId, Keys.Flag flag) {
        return (String) flag.get(null);
    }

    public long getLongFlag(String appId, Keys.Flag flag) {
        return (Long) flag.get(null);
    }

    public int getIntFlag(String appId, Keys.Flag flag) {
        return (Integer) flag.get(null);
    }

    public boolean shouldResetTimer() {
        return false;
    }

    public boolean isEnabled(String appId, Keys.Flag flag) {
        return getBoolean(appId, flag);
    }

    public boolean isEnabled() {
        return false;
    }

    public long getLong(String appId, Keys.Flag flag) {
        Object value = flag.get(null);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
