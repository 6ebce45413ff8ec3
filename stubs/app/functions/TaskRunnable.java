// Stand-in for a Kotlin Function0 as R8 renamed it (TaskRunnable) (not served).
package app.functions;

public class TaskRunnable {
    public void invoke() {
    }
}
