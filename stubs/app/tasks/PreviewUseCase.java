// Stand-in for the Google Play services base/tasks internal PreviewUseCase (not served).
package app.tasks;

public class PreviewUseCase {
    public PreviewUseCase() {
    }

    public PreviewUseCase(Object a0) {
    }

    public static void update() {
    }
    public Object settings;
    public static Object DEFAULT_SETTINGS;
    public void setSurfaceProvider(Object a0) {
    }
}
