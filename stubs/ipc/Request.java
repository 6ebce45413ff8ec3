// Stand-in for play-services-cloud-messaging's MessengerIpcClient request (not served).
package ipc;

public class Request {
    public final com.google.android.gms.tasks.TaskCompletionSource completionSource = new com.google.android.gms.tasks.TaskCompletionSource();
    public int a;

    public void b(Exception exception) {
        completionSource.trySetException(exception);
    }
}
