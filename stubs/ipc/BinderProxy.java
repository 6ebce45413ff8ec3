// Stand-in for the Google Play services base/tasks internal BinderProxy (not served).
package ipc;

public class BinderProxy {
    public String descriptor;
    public android.os.IBinder remote;
}
