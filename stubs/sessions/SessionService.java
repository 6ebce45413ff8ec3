// Stand-in for a Firebase Sessions internal (SessionFirelogPublisherImpl) (not served).
package sessions;

import apps.AppInstance;
import coroutines.CoroutineContextNode;
import installations.InstallationIds;
import settings.SettingsStore;

public class SessionService {
    public SessionService(AppInstance app, InstallationIds installations, SettingsStore settings, SessionConfig config, CoroutineContextNode context) {
    }
}
