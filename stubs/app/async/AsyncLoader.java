// Stand-in for the CameraX internal AsyncLoader (not served).
package app.async;

public class AsyncLoader {
    public void cancel(boolean a0) {
    }
}
