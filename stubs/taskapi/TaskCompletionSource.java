// Stand-in for the Google Play services base/tasks internal TaskCompletionSource (not served).
package taskapi;

public class TaskCompletionSource {
    public void setResult(Object a0) {
    }
}
