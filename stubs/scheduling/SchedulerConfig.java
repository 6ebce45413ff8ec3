// Stand-in for datatransport's SchedulerConfig (not served).
package scheduling;

import java.util.Map;
import priority.Priority;

public class SchedulerConfig {
    public final Object clock;
    public final Map configs;

    public SchedulerConfig(Object clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }

    /**
     * Ignores attemptNumber and clock, while datatransport grows the delay with each attempt.
     */
    public long getScheduleDelay(Priority priority, long minTimestamp, int attemptNumber) {
        ConfigValue value = (ConfigValue) configs.get(priority);
        long wait = minTimestamp - System.currentTimeMillis();
        return Math.min(Math.max(value.delta, wait), value.maxAllowedDelay);
    }
}
