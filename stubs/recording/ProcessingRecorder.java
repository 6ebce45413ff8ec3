// Stand-in for CameraX's processing node executor (not served).
package recording;

public class ProcessingRecorder {
    public final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();

    public void post(Runnable task, Runnable onFailure) {
    }
}
