// Stand-in for datatransport's SchedulerConfig.Flag (not served).
package scheduling;

public enum Flag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
