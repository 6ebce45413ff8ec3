// Stand-in for the Google Play services base/tasks internal c_2 (not served).
package ya;

public class c_2 {
    public static void e(Object a0, Object a1, Object a2) {
    }
}
