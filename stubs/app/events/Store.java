// Stand-in for Play services measurement's screen service (zzlk; not served).
package app.events;

import android.os.Bundle;

public class Store extends ComponentBase {
    public Store(AppMeasurementHost host) {
        super(host);
    }

    public void applyUpdate(Event previous, Event current, long timeMillis, boolean persist, Bundle params) {
    }

    public void logScreenView(Event previous, Event current, long timeMillis, boolean persist, Bundle params) {
        applyUpdate(previous, current, timeMillis, persist, params);
    }
}
