// Stand-in for a Glide internal (connectivity monitor task) (not served).
package worker;

public class WorkerTask implements Runnable {
    public WorkerTask(BackgroundWorker worker, int kind) {
    }

    @Override
    public void run() {
    }
}
