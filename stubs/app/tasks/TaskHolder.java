// Stand-in for CameraX's shutdown holder (TaskHolder) (not served).
package app.tasks;

public class TaskHolder {
    public session.Session session;
    public android.os.HandlerThread handlerThread;
    public java.util.concurrent.Executor executor;
}
