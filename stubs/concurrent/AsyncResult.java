// Stand-in for a CameraX internal ListenableFuture (not served).
package concurrent;

public interface AsyncResult {

}
