/*
 * Base class for work posted to the main looper after a delay through a runnable built around this
 * instance. Because schedule always cancels before it posts again, an instance has at most one
 * post queued at a time. scheduledAt holds the wall-clock time of the last scheduling, or 0 once
 * cancelled.
 */
package app.events;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import app.handler.LooperHandler;
import app.tasks2.TaskRunner;
import com.google.android.gms.common.util.DefaultClock;

public abstract class DelayedPoster {
    /**
     * The field is volatile so that the double-checked initialization in getHandler gives other
     * threads a fully constructed handler.
     */
    public static volatile LooperHandler sharedHandler;
    public final TaskRunner delayedRunnable;
    public final AppMeasurementHost service;
    public volatile long scheduledAt;

    public abstract void execute();

    public DelayedPoster(AppMeasurementHost service) {
        Preconditions.checkNotNull(service);
        this.service = service;
        delayedRunnable = new TaskRunner(13, this, service, false);
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay leaves the poster cancelled and posts nothing.
        if (delay >= 0) {
            AppMeasurementHost appContext = this.service;
            ((DefaultClock) appContext.getClock()).getClass();
            this.scheduledAt = System.currentTimeMillis();
            // postDelayed returns false when the looper is exiting. That failure is only logged,
            // and scheduledAt keeps its new value.
            if (!getHandler().postDelayed(this.delayedRunnable, delay)) {
                appContext.getLogger().warning.logValue(delay, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.delayedRunnable);
    }

    // One main-looper handler, created lazily and shared by all instances
    public final Handler getHandler() {
        if (sharedHandler != null) {
            return sharedHandler;
        }
        synchronized (DelayedPoster.class) {
            if (sharedHandler == null) {
                sharedHandler = new LooperHandler(this.service.getContext().getMainLooper(), 1);
            }
        }
        return sharedHandler;
    }
}
