// Stand-in for the CameraX internal ObservableFuture (not served).
package concurrent;

public class ObservableFuture {
    public void addListener(Object a0, Object a1) {
    }
}
