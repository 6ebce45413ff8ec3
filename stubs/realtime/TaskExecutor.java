// Stand-in for the Firebase Realtime Database internal TaskExecutor (not served).
package realtime;

// An interface: MultiTypeHolder implements it (queryAndNotify) and DispatchRunnable calls submit.
public interface TaskExecutor {
    default void submit(Object a0) {
    }

    default void queryAndNotify(String code, String message) {
    }
}
