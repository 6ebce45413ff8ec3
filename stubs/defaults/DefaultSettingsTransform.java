// Stand-in for a Firebase Crashlytics internal (DefaultSettingsJsonTransform) (not served).
package defaults;

import org.json.JSONObject;

import clock.CurrentTimeProvider;
import settings.SettingsResult;
import settings.SettingsTransform;

public class DefaultSettingsTransform implements SettingsTransform {
    public DefaultSettingsTransform(int kind) {
    }

    @Override
    public SettingsResult parse(CurrentTimeProvider time, JSONObject json) {
        // Ignores the JSON; Crashlytics builds settings from it.
        return new SettingsResult();
    }
}
