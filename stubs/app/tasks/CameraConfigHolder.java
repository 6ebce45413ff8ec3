// Stand-in for CameraX's Preview.Builder defaults (CameraConfigHolder, R8-renamed) (not served).
package app.tasks;

public class CameraConfigHolder {
    public CameraConfigHolder(int a0) {
    }

    public Object options;
}
