// Stand-in for CameraX surface-request cancellation listeners (not served).
package app.tasks;

public class IndexedListener implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
