// Stand-in for a Google Analytics for Firebase (measurement) internal (one log level) (not served).
package app.events;

public class LogChannel {
    public void log(String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logOneArg(Object arg, String message) {
    }

    public void logTwoArgs(Object arg, String message, Object arg2) {
    }

    public void logThreeArgs(String message, Object arg, Object arg2, Object arg3) {
    }

    public void logMessage(String message) {
    }
}
