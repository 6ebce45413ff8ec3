/*
 * Counts down a shared resource's references as each result arrives, closing it when a close is
 * pending and the count reaches zero, then forwards the result to the resource's listener.
 */
package app.tasks;

public final class CountingCallback implements ResultListener {
    public final SharedResource outer;

    @Override
    public final void onResult(final ResultItem item) {
        SharedResource resource = outer;
        ResultListener listener;
        synchronized (resource.lock) {
            resource.refCount--;
            if (resource.closePending && resource.refCount == 0) {
                resource.close();
            }
            listener = (ResultListener) resource.listener;
        }
        // The listener is called only after the lock is released, so it never runs while holding
        // the resource's lock.
        if (listener != null) {
            listener.onResult(item);
        }
    }

    public CountingCallback(SharedResource resource) {
        this.outer = resource;
    }
}
