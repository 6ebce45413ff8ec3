// Stand-in for the Google Play services base/tasks internal h_2 (not served).
package ka;

public class h_2 {
    public h_2(Object a0, Object a1, Object a2, Object a3, int a4) {
    }

    public static boolean c(Object a0) {
        return false;
    }
}
