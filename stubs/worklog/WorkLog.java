// Stand-in for a WorkManager internal (Logger) (not served).
package worklog;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    /**
     * Drops every message; WorkManager's Logger writes it when debug is enabled.
     */
    public void debug(String tag, String message) {
    }
}
