// Stand-in for the Firebase Realtime Database's LogWrapper (not served).
package logging;

public class DebugLog {
    public boolean isEnabled() {
        return false;
    }

    public void log(String message, Object[] args) {
    }
}
