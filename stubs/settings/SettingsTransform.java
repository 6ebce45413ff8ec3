// Stand-in for a Firebase Crashlytics internal (SettingsJsonTransform) (not served).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import clock.CurrentTimeProvider;

public interface SettingsTransform {
    SettingsResult parse(CurrentTimeProvider time, JSONObject json) throws JSONException;
}
