// Stand-in for the Google Play services base/tasks internal c_2 (not served).
package la;

public class c_2 {
    public boolean requiresSignIn() {
        return false;
    }

    public void getRemoteService(Object a0, Object a1) {
    }

    public Object a() {
        return null;
    }

    public void disconnect(Object a0) {
    }
}
