// Stand-in for the decompiled view of androidx concurrent-futures' AbstractResolvableFuture (public value, set, cancelTask hook), built on the served class.
package futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class AbstractFuture extends AbstractResolvableFuture {
    // Holds a Cancellation once the future is cancelled, as the real future's value field does.
    public volatile Object value;

    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            value = new Cancellation(wasInterrupted());
        }
        cancelTask();
    }

    public void cancelTask() {
    }
}
