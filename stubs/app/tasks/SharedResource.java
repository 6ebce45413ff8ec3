// Stand-in for CameraX's SafeCloseImageReaderProxy state (SharedResource) (not served).
package app.tasks;

public class SharedResource {
    public Object lock;
    public int refCount;
    public boolean closePending;

    public void close() {
    }

    public Object listener;
}
