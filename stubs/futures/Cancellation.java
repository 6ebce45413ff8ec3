// Stand-in for androidx concurrent-futures' AbstractResolvableFuture.Cancellation (not served).
package futures;

public final class Cancellation {
    public final boolean mayInterruptIfRunning;

    public Cancellation(boolean mayInterruptIfRunning) {
        this.mayInterruptIfRunning = mayInterruptIfRunning;
    }
}
