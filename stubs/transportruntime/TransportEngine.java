// Stand-in for a Firebase datatransport internal (TransportRuntime) (not served).
package transportruntime;

import dispatching.UploadScheduler;

public class TransportEngine {
    public UploadScheduler scheduler;
    public final EngineClock eventClock = new EngineClock();
    /**
     * Gives wall time, not uptime.
     */
    public final EngineClock uptimeClock = new EngineClock();

    public static class EngineClock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }
}
