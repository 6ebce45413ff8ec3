// Stand-in for CameraX's Preview use case (not served).
package app.tasks;

public class PreviewUseCase {
    public Object config;

    public PreviewUseCase(Object a0) {
        config = a0;
    }

    public void update() {
    }

    public Object settings;
    public static Object DEFAULT_SETTINGS;
    public Object surfaceProvider;

    public void setSurfaceProvider(Object a0) {
        surfaceProvider = a0;
    }
}
