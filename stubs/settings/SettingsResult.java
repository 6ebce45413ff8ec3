// Stand-in for a Firebase Crashlytics internal (Settings) (not served).
package settings;

public class SettingsResult {
}
