// Stand-in for a Firebase Crashlytics internal (log write task) (not served).
package crashlytics;

public class LogWriteTask implements Runnable {
    public LogWriteTask(CrashController controller, long time, String message, int kind) {
    }

    /**
     * Writes nothing; the Crashlytics task records the log message.
     */
    @Override
    public void run() {
    }
}
