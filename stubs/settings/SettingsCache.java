// Stand-in for a Firebase Sessions internal (SettingsCache) (not served).
package settings;

public class SettingsCache {
}
