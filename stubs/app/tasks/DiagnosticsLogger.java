// Stand-in for the Google Play services base/tasks internal DiagnosticsLogger (not served).
package app.tasks;

public class DiagnosticsLogger {
    public Object lock;
    public long imageCount;
    public void onImageAvailable(Object a0) {
    }
}
