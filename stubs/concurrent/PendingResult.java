// Stand-in for a CameraX internal (ListenableFuture) (not served).
package concurrent;

public class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
