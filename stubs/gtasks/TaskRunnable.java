// Stand-in for play-services-appset's getAppSetIdInfo task runnable (not served).
package gtasks;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final com.google.android.gms.tasks.TaskCompletionSource source;

    public TaskRunnable(int kind, Object owner, com.google.android.gms.tasks.TaskCompletionSource source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
    }
}
