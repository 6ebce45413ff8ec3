// Stand-in for concurrent-futures CallbackToFutureAdapter.Completer (not served).
package concurrent;

public class FutureCompleter {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
