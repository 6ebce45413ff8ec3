// Stand-in for a Firebase Sessions internal (CrashlyticsSettingsFetcher) (not served).
package settings;

public class SettingsFetcher {
}
