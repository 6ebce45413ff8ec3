// Stand-in for an R8 merged Firebase Runnable lambda class (SDK internal).
package runnables;

public class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object task) {
    }

    @Override
    public void run() {
    }
}
