// Stand-in for CameraX's Futures (not served).
package futures;

public final class Futures {
    /**
     * Does nothing; CameraX's propagate completes the completer with the future's outcome.
     */
    public static void propagate(app.tasks2.ListenableFuture future, completer.Completer completer) {
    }
}
