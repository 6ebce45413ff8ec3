// Stand-in for androidx CallbackToFutureAdapter.Completer as the decompiled code reads it (public cancellationFuture field).
package completer;

public class Completer {
    public CompleterFuture cancellationFuture;

    /**
     * Always true and keeps nothing; androidx returns false once the future is done.
     */
    public boolean set(Object value) {
        return true;
    }

    public boolean setException(Throwable throwable) {
        return true;
    }

    public void complete(Object value) {
        set(value);
    }
}
