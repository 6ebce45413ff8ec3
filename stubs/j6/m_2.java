// Stand-in for Crashlytics' Settings.SessionData (R8-renamed; Firebase not served).
package j6;

public class m_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public m_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
