// Stand-in for Play services measurement's table of config flags (zzbh; not served).
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class Keys {
    public static final List all = new ArrayList();
    public static final List ALL = all;
    public static final Flag RESUME_TIMER_RESET = new Flag(Boolean.FALSE);
    public static final Flag TRIGGER_URI_RETRY = new Flag(Boolean.FALSE);
    public static final Flag AGE_BASED_CLEANUP = new Flag(Boolean.FALSE);
    public static final Flag AGE_CLEANUP_LIMIT = new Flag(0);
    public static final Flag MAX_AGE = new Flag(0L);
    public static final Flag CLEANUP_LIMIT = new Flag(0);
    public static final Flag RESCHEDULE_AFTER_CLEANUP = new Flag(Boolean.FALSE);
    public static final Flag WATCH_ALL_TCF_KEYS = new Flag(Boolean.FALSE);
    public static final Flag stringFlag = new Flag("");
    public static final Flag longFlag = new Flag(0L);
    public static final Flag intFlag = new Flag(0);
    public static final Flag triggerFlag = new Flag(Boolean.FALSE);
    public static final Flag CLASSIFY_TRIGGER_ERRORS = new Flag(Boolean.FALSE);
    public static final Flag MAX_RETRY_DELAY = new Flag(16);
    public static final Flag CACHED_EVENT_TTL = new Flag(0L);

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
            all.add(this);
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
