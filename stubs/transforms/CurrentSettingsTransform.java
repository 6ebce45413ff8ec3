// Stand-in for a Firebase Crashlytics internal (SettingsV3JsonTransform) (not served).
package transforms;

import org.json.JSONObject;

import clock.CurrentTimeProvider;
import settings.SettingsResult;
import settings.SettingsTransform;

public class CurrentSettingsTransform implements SettingsTransform {
    @Override
    public SettingsResult parse(CurrentTimeProvider time, JSONObject json) {
        return new SettingsResult();
    }
}
