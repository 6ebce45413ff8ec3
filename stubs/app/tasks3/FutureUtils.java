// Stand-in for CameraX's Futures.propagate (not served).
package app.tasks3;

public final class FutureUtils {
    public static void propagate(app.tasks2.ListenableFuture future, completer.Completer completer) {
    }
}
