// Stand-in for play-services-appset's AppSetIdClient implementation (not served).
package appset;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IdClient {
    public IdClient(Context context, com.google.android.gms.common.GoogleApiAvailabilityLight availability) {
    }

    /**
     * Always returns a failed task here, while the real client asks Play services for the app set
     * ID.
     */
    public Task<Object> fetchId() {
        return Tasks.forException(new UnsupportedOperationException("App set ID is not available"));
    }
}
