// Stand-in for a Firebase Sessions internal (SessionsSettings) (not served).
package settings;

public class SettingsStore {
}
