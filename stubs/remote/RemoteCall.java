// Stand-in for the Google Play services base/tasks internal RemoteCall (not served).
package remote;

public interface RemoteCall {
    void accept(Object client, Object source) throws android.os.RemoteException;
}
