// Stand-in for a Firebase Sessions internal (RemoteSettings) (not served).
package settings;

import installations.InstallationIds;
import sessions.SessionEvents;
import sessions.SessionGenerator;

public class RemoteSettings {
    public RemoteSettings(SessionGenerator generator, InstallationIds installations, SessionEvents events, SettingsFetcher fetcher, SettingsCache cache) {
    }
}
