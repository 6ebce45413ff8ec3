// Stand-in for Firebase RTDB's uncaught-exception rethrow runnable (not served).
package futures;

public class IndexedRunnable implements Runnable {
    public final int kind;
    public final String message;
    public final Throwable throwable;

    public IndexedRunnable(int kind, String message, Throwable throwable) {
        this.kind = kind;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        throw new RuntimeException(message, throwable);
    }
}
