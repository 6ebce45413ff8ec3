/*
 * Scheduler that starts a repeating job on the ConditionalEvent's scheduled executor when a
 * DelegatingScheduledFuture is built. Each firing runs an ExecuteTask, which passes the work on to
 * the plain executor.
 */
package app.concurrent;

import services.AppServices;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleTask implements Scheduler {

    public final ConditionalEvent executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final int kind;

    public ScheduleTask(ConditionalEvent conditionalEvent, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.executor = conditionalEvent;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(AppServices appServices) {
        // kind 0 runs at fixed rate, firing at initialDelay + n × period (1, 6, 11 for 1 and 5).
        // Other kinds use fixed delay, counted from when ExecuteTask's hand-off returns rather
        // than from the end of the work.
        switch (kind){
            case 0:
                return this.executor.scheduledExecutor.scheduleAtFixedRate(new ExecuteTask(this.executor, this.task, appServices, 0), this.initialDelay, this.period, this.unit);
            default:
                return this.executor.scheduledExecutor.scheduleWithFixedDelay(new ExecuteTask(this.executor, this.task, appServices, 2), this.initialDelay, this.period, this.unit);

        }
    }
}
