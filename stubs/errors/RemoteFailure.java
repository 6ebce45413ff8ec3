// Stand-in for a Firebase components internal (DependencyException) (not served).
package errors;

public class RemoteFailure extends RuntimeException {
    public RemoteFailure(String message) {
        super(message);
    }
}
