// Stand-in for Firebase RTDB's LogWrapper (not served).
package logging;

public class Logger {
    public void error(String message, Throwable throwable) {
        android.util.Log.e("RepoOperation", message, throwable);
    }
}
