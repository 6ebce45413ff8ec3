package jobs;

/**
 * Background work of the home screen that must stop when the user leaves it.
 */
public interface RunningTask {
    void cancel();
}
