// Stand-in for a Google Analytics for Firebase (measurement) internal (config and persisted session state) (not served).
package app.events;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class AppConfig {
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }

    public boolean isSessionTimedOut(long timestamp) {
        return false;
    }
}
