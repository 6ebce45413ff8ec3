// Stand-in for the CameraX internal ImmediateFuture (not served).
package futureutil;

public class ImmediateFuture {
    public static concurrent.ObservableFuture COMPLETED = new concurrent.ObservableFuture();
}
