// Stand-in for the Google Play services base/tasks internal e_2 (not served).
package ka;

public class e_2 {
    public Object b(android.app.Activity activity, int errorCode, Object extra) {
        return null;
    }

    public void h(android.app.Activity activity, Object fragment, int errorCode, Object callback) {
    }

    public static void f(android.app.Activity activity, android.app.Dialog dialog, String tag, Object callback) {
    }
}
