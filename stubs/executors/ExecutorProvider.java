// Stand-in for a CameraX internal CameraXExecutors (not served).
package executors;

public class ExecutorProvider {
    public static DirectExecutor direct() {
        return new DirectExecutor();
    }
}
