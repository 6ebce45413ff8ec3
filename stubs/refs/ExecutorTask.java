// Stand-in for Firebase RTDB's DatabaseReference (not served).
package refs;

public class ExecutorTask {
    public ExecutorTask(Object repo, Object path) {
    }
}
