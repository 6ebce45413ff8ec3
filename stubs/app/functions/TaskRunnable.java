// Stand-in for an R8-merged SDK internal TaskRunnable (not served).
package app.functions;

public class TaskRunnable {
    public void invoke() {
    }
}
