// Stand-in for the Google Play services base/tasks internal CameraConfigHolder (not served).
package app.tasks;

public class CameraConfigHolder {
    public CameraConfigHolder() {
    }

    public CameraConfigHolder(int a0) {
    }

    public Object options;
}
