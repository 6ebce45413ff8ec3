// Stand-in for Firebase's FirebaseRemoteConfig (not served): answers from its defaults.
package remoteconfig;

import android.content.Context;

import configcore.ConfigCache;
import configcore.FetchManager;
import executors.ImmediateExecutor;

import java.util.concurrent.Executor;

/**
 * Answers every getter only from the defaults cache, unlike Firebase, which serves activated
 * fetched values first; booleans here also reject t and y.
 */
public class RemoteConfig {
    public final Context context;
    public final Executor executor = ImmediateExecutor.INSTANCE;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final FetchManager fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new FetchManager(context);
    }

    public String getString(String key) {
        Object value = defaultsCache.value(key);
        return value == null ? "" : value.toString();
    }

    public String getValue(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
