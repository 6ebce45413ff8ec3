// Stand-in for the CameraX internal DiagnosticsLogger (not served).
package app.tasks;

public class DiagnosticsLogger {
    public Object lock;
    public long imageCount;

    public void onImageAvailable(Object a0) {
    }
}
