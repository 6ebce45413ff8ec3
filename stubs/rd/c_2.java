// Stand-in for Firebase RTDB ChildKey, also used for a Path (R8-renamed SDK internal); t0 is the priority key.
package rd;

public class c_2 {
    public static final c_2 t0 = new c_2();

    public boolean isEmpty() {
        return true;
    }

    public c_2 v() {
        return this;
    }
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
    public static void e(Object a0, Object a1, Object a2) {
    }
}
