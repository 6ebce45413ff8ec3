// Stand-in for the cancellation future inside androidx CallbackToFutureAdapter.Completer.
package completer;

public class CompleterFuture {
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
    }
}
