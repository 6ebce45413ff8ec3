// Stand-in for firebase-common SequentialExecutor's QueueWorker (not served).
package app.tasks3;

import app.concurrent.SequentialExecutor;

public class QueueWorker implements Runnable {
    public final SequentialExecutor owner;

    public QueueWorker(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (owner.queue) {
                if (owner.runState == 2) {
                    owner.runCount++;
                }
                task = (Runnable) owner.queue.poll();
                if (task == null) {
                    owner.runState = 1;
                    return;
                }
                owner.runState = 4;
            }
            // Unlike the library worker, interrupts raised by tasks are not cleared or restored.
            try {
                task.run();
            } catch (RuntimeException e) {
                SequentialExecutor.LOGGER.log(java.util.logging.Level.SEVERE, "Exception while executing runnable " + task, e);
            }
        }
    }
}
