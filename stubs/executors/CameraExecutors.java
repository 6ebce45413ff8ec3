// Stand-in for the CameraX internal CameraExecutors (not served).
package executors;

public class CameraExecutors {
    public static DirectExecutor directExecutor() {
        return new DirectExecutor();
    }

    public static HandlerScheduledExecutor mainThreadExecutor() {
        return new HandlerScheduledExecutor();
    }
}
