// Stand-in for Fetch2's global listener bridge (not served).
package app.listeners;

public class GlobalListenerBridge {
    public android.os.Handler handler;
}
