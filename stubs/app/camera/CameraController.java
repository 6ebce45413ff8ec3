// Stand-in for CameraX's Camera2CameraImpl (not served).
package app.camera;

public class CameraController {
    public UseCaseTracker useCaseTracker = new UseCaseTracker();

    public void log(String message, Throwable throwable) {
    }

    public void updateSession() {
    }

    public static class UseCaseTracker {
        public Object attachedUseCases = new java.util.LinkedHashMap();
    }
}
