// Stand-in for Play services measurement's local database (zzal; not served).
package app.events;

import com.google.android.gms.internal.measurement.f2;

public class ConfigStore {
    public f2 getAppConfig(String appId) {
        return null;
    }

    public void reset() {
    }

    public void clear() {
    }
}
