// Stand-in for CameraX's DirectExecutor (not served).
package executors;

public class DirectExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
