// Stand-in for the Google Maps SDK's RuntimeRemoteException (SDK internal, not served).
package binder;

public class RemoteFailure extends RuntimeException {
    public RemoteFailure(Throwable cause) {
        super(cause);
    }
}
