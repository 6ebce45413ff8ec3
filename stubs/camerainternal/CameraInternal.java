// Stand-in for the CameraX internal CameraInternal (not served).
package camerainternal;

public class CameraInternal {
    /**
     * Null here; CameraX's release returns a future that completes once released.
     */
    public concurrent.ObservableFuture release() {
        return null;
    }
}
