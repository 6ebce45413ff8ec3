// Stand-in for a play-services-base holder of a pending-task map (R8-renamed SDK internal).
package kf;

public class c_2 {
    public Object Z;
    public static void d(Object a0) {
    }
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
