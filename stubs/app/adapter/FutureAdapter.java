// Stand-in for androidx CallbackToFutureAdapter.getFuture, typed on the repo ListenableFuture.
package app.adapter;

import app.tasks2.ListenableFuture;

public final class FutureAdapter {
    public static ListenableFuture getFuture(Object resolver) {
        // Null here; androidx always returns a future.
        return null;
    }
}
