// Stand-in for Firebase Remote Config's ConfigContainer (not served).
package configcore;

import com.google.android.gms.internal.ads.oz1;

import org.json.JSONObject;

public class ConfigSnapshot {
    public final JSONObject configs;

    public ConfigSnapshot(JSONObject configs) {
        this.configs = configs;
    }

    public static oz1 newBuilder() {
        return new oz1();
    }
}
