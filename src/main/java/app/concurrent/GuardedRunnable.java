/*
 * Runs a task and reports the outcome to the DelegatingScheduledFuture found as the callback's
 * target; kind picks whether failures are rethrown and whether success completes the future.
 */
package app.concurrent;

import futures.AbstractFuture;
import services.AppServices;

public final class GuardedRunnable implements Runnable {

    public final AppServices callback;
    public final Runnable task;
    public final int kind;

    public GuardedRunnable(Runnable task, AppServices callback, int kind) {
        this.kind = kind;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    this.task.run();
                } catch (Exception e) {
                    ((DelegatingScheduledFuture) this.callback.target).setException(e);
                    // Rethrowing after setException lets the executor running this see the failure
                    // as well.
                    throw e;
                }
                return;

            case 1:
                // This mode records the exception on the future and then swallows it.
                try {
                    this.task.run();
                } catch (Exception e) {
                    ((DelegatingScheduledFuture) this.callback.target).setException(e);
                }
                return;
            default:
                AbstractFuture abstractFuture = (DelegatingScheduledFuture) this.callback.target;
                try {
                    this.task.run();
                    // Only this mode completes the future on success, with null as the value.
                    abstractFuture.set(null);
                } catch (Exception e) {
                    abstractFuture.setException(e);
                }
        }
    }
}
