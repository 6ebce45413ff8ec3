// Stand-in for the Firebase Realtime Database internal TaskCompletionSource (not served).
package app.pending;

public class TaskCompletionSource {
    public AsyncResult task;
}
