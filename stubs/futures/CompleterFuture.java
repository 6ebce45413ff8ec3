// Stand-in for the CameraX internal CompleterFuture (not served).
package futures;

public class CompleterFuture extends concurrent.ObservableFuture {
}
