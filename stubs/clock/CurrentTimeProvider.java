// Stand-in for a Firebase Crashlytics internal (CurrentTimeProvider) (not served).
package clock;

public class CurrentTimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
