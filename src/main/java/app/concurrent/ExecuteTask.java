/*
 * Fires on the scheduler thread and hands the task, wrapped in a GuardedRunnable, to the
 * ConditionalEvent's plain executor, so the work itself runs there.
 */
package app.concurrent;

import services.AppServices;

public final class ExecuteTask implements Runnable {

    public final ConditionalEvent executor;
    public final Runnable task;
    public final AppServices callback;
    public final int kind;


    public ExecuteTask(ConditionalEvent executor, Runnable task, AppServices callback, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // kind 0 maps to guard mode 0 (record and rethrow), kind 1 to mode 2 (complete with null),
        // and any other kind to mode 1 (record only); ScheduleTask passes 0 or 2.
        switch (kind) {
            case 0:
                this.executor.executor.execute(new GuardedRunnable(this.task, this.callback, 0));
                return;

            case 1:
                this.executor.executor.execute(new GuardedRunnable(this.task, this.callback, 2));
                return;

            default:
                this.executor.executor.execute(new GuardedRunnable(this.task, this.callback, 1));
        }
    }
}
