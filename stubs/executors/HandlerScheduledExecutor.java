// Stand-in for a CameraX internal (HandlerScheduledExecutorService) (not served).
package executors;

import java.util.concurrent.Executor;

public class HandlerScheduledExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        app.concurrent.MainThreadExecutor.INSTANCE.execute(command);
    }
}
