// Stand-in for firebase-common SequentialExecutor's queued-task wrapper (not served).
package runnables;

public class ExecutionTask implements Runnable {
    public final int kind;
    public final Runnable task;

    public ExecutionTask(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
