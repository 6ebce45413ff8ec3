// Stand-in for Play services measurement's service-client runnable that asks the service for upload batches (not served).
package callbacks;

import java.util.concurrent.atomic.AtomicReference;

import app.events.AppPreferences;
import app.events.ConfigParcel;
import app.events.ParcelableIntList;

public final class ResultCallbackTask implements Runnable {
    public final AppPreferences client;
    public final AtomicReference result;
    public final ConfigParcel metadata;
    public final ParcelableIntList origin;
    public final int kind;

    public ResultCallbackTask(AppPreferences client, AtomicReference result, ConfigParcel metadata, ParcelableIntList origin, int kind) {
        this.client = client;
        this.result = result;
        this.metadata = metadata;
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
