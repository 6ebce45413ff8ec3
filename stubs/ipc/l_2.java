// Stand-in for the Google Play services base/tasks internal l_2 (not served).
package ipc;

public class l_2 {
    public l_2(int a0, Object a1, Object a2, boolean a3) {
    }

    public int a;

    public void b(Object a0) {
    }
}
