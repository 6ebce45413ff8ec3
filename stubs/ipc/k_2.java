// Stand-in for the Google Play services base/tasks internal k_2 (not served).
package ipc;

public class k_2 {
    public android.util.SparseArray u0 = new android.util.SparseArray();

    public void c() {
    }
}
