// Stand-in for the Maps SDK's zzas callback binder stub (not served).
package wrapping;

import android.os.Binder;

public class CallbackStub extends Binder {
    public final MapReadyCallback callback;

    public CallbackStub(MapReadyCallback callback) {
        this.callback = callback;
    }
}
