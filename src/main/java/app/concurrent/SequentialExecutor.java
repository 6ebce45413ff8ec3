/*
 * Runs tasks one at a time through a backing executor. execute queues each task and submits the
 * single QueueWorker unless one is already pending, and it changes runState only under the queue
 * lock.
 */
package app.concurrent;

import app.tasks3.QueueWorker;

import runnables.ExecutionTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import checks.Preconditions;

public final class SequentialExecutor implements Executor {

    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());

    public final QueueWorker runner;
    public final Executor executor;
    public final ArrayDeque queue;
    /**
     * Starts at 1; execute sets 2 when it submits the worker and 3 once the submission stands
     * unchanged; in states 3 and 4 new tasks are only queued.
     */
    public int runState;
    public long runCount;


    public SequentialExecutor(Executor executor) {
        this.queue = new ArrayDeque();
        this.runState = 1;
        this.runCount = 0L;
        this.runner = new QueueWorker(this);
        Preconditions.checkNotNull(executor);
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        boolean exception;
        Preconditions.checkNotNull(runnable);
        long previousRunCount;
        ExecutionTask executionTask;
        synchronized (this.queue) {
            if (this.runState == 4 || this.runState == 3) {
                this.queue.add(runnable);
                return;
            }
            previousRunCount = this.runCount;
            // The wrapper is a fresh object, so removeLastOccurrence can withdraw exactly this
            // entry if submission fails.
            executionTask = new ExecutionTask(2, runnable);
            this.queue.add(executionTask);
            this.runState = 2;
        }
        try {
            this.executor.execute(this.runner);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                exception = (this.runState == 1 || this.runState == 2) && this.queue.removeLastOccurrence(executionTask);
                // A rejection is rethrown only when the task could still be withdrawn, so the
                // caller knows it will not run; if the task had been taken already, the rejection
                // is dropped. Any other throwable is always rethrown.
                if (!(e instanceof RejectedExecutionException) || exception) {
                    throw e;
                }
            }
            return;
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.runCount == previousRunCount && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}
