// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served): there is no server.
package configcore;

import android.content.Context;
import android.content.SharedPreferences;

import executors.ImmediateExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Has no fetch methods, while Remote Config's handler fetches from the server.
 */
public class FetchManager {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Metadata metadataClient;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigsCache = new ConfigCache();
    public final Executor executor = ImmediateExecutor.INSTANCE;

    public FetchManager(Context context) {
        this.metadataClient = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    public static class Metadata {
        public final SharedPreferences preferences;

        public Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
