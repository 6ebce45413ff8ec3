// Stand-in for the Firebase components/Crashlytics internal AnalyticsEventReceiver (not served).
package crash;

public interface AnalyticsEventReceiver {
    void onEvent(android.os.Bundle bundle);
}
