// Stand-in for a Play Core app-update internal (install-state listener registry) (not served).
package registry;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import markers.NamedMarker;

public class ListenerRegistry {
    public final Logger logger;
    public final Set listeners = new HashSet();
    public final IntentFilter filter;
    public final Context context;

    public ListenerRegistry(NamedMarker tag, IntentFilter filter, Context context) {
        this.logger = new Logger();
        this.filter = filter;
        this.context = context;
    }

    public static class Logger {
        /**
         * Logs nothing in this stub, and the constructor ignores its tag.
         */
        public void info(String format, Object... args) {
        }
    }
}
