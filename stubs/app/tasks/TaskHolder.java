// Stand-in for the Google Play services base/tasks internal TaskHolder (not served).
package app.tasks;

public class TaskHolder {
    public session.Session session;
    public Object handlerThread;
    public java.util.concurrent.Executor executor;
}
