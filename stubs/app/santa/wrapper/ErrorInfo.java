// Stand-in for a Play services tasks internal (cancellation token; not served).
package app.santa.wrapper;

public class ErrorInfo {
    public boolean isCancellationRequested() {
        return false;
    }
}
