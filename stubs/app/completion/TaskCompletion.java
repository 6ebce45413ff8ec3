// Stand-in for gms Tasks' TaskCompletionSource (as used by Tasks.call) (not served).
package app.completion;

public class TaskCompletion {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
