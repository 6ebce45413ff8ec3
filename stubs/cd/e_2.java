// Stand-in for Crashlytics' SettingsJsonTransform interface (R8-renamed; Firebase not served).
package cd;

import org.json.JSONException;
import org.json.JSONObject;

public interface e_2 {
    c_2 c(r7.b_2 timeProvider, JSONObject json) throws JSONException;
}
