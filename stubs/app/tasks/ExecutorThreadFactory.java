// Stand-in for the Google Play services base/tasks internal ExecutorThreadFactory (not served).
package app.tasks;

public class ExecutorThreadFactory {
    public ExecutorThreadFactory() {
    }

    public ExecutorThreadFactory(int a0) {
    }

}
