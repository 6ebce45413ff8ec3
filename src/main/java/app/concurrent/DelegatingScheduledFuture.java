/*
 * Bridges a scheduled job to a settable future. The constructor has the Scheduler start the job,
 * and ordering, delay and cancellation are forwarded to the returned ScheduledFuture, while
 * GuardedRunnable fills in the result.
 */
package app.concurrent;

import futures.AbstractFuture;
import futures.Cancellation;
import services.AppServices;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractFuture implements ScheduledFuture {

    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Scheduler scheduler) {
        this.delegate = scheduler.schedule(new AppServices(25, this));
    }

    @Override
    public final int compareTo(Object other) {
        return this.delegate.compareTo((Delayed) other);
    }

    @Override
    public final void cancelTask() {
        // A Cancellation value supplies the interrupt flag; any other value cancels without
        // interrupting.
        this.delegate.cancel(((Object) this.value) instanceof Cancellation ? ((Cancellation)this.value).mayInterruptIfRunning : false);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
