// Stand-in for the Google Play services base/tasks internal o_2 (not served).
package ma;

public class o_2 {
    public void l(Object a0, Object a1) {
    }
}
