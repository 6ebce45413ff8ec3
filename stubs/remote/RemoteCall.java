// Stand-in for the Play services internal RemoteCall (its callers hand it the pb Task stand-ins, not real Tasks).
package remote;

public interface RemoteCall {
    void accept(Object client, Object source) throws android.os.RemoteException;
}
