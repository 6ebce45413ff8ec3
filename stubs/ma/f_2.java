// Stand-in for the Google Play services base/tasks internal f_2 (not served).
package ma;

public class f_2 {
    public void startActivityForResult(Object a0, int a1) {
    }
}
