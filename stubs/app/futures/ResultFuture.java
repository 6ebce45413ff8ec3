// Stand-in for a library settable future (not served).
package app.futures;

public class ResultFuture {
    public void setResult(Object result) {
    }

    public void setFailure(Exception exception) {
    }
}
