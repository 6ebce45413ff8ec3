// Stand-in for Play services measurement's log monitor (zzfw; not served).
package app.events;

import android.util.Log;

public class DiagnosticsLogger {
    public final Channel info = new Channel(Log.INFO);
    public final Channel error = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel permanentError = new Channel(Log.ERROR);
    public final Channel plainError = new Channel(Log.ERROR);
    public final Channel permanentWarning = new Channel(Log.WARN);
    public final Channel plainWarning = new Channel(Log.WARN);

    public Channel getErrorChannel() {
        return error;
    }

    public Channel getWarnChannel() {
        return warn;
    }

    public static final class Channel extends LogChannel {
        public void log(Object value, String message, Object detail) {
            Log.println(priority, "FA", message + ": " + value + ", " + detail);
        }

        public void logDetailed(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }

        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            logValue(value, message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
