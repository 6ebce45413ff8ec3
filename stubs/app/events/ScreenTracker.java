// Stand-in for Play services measurement's event-parameter builder (zzos; not served).
package app.events;

import android.os.Bundle;

import java.util.List;

public class ScreenTracker {
    public Bundle prepareParams(String eventName, Bundle params, List allowed, boolean internal) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
