// Stand-in for the Google Play services base/tasks internal e_2 (not served).
package ma;

public class e_2 {
    public Object Z;
    public String X;
    public void a() {
    }
    public static void f(Object a0, Object a1, Object a2, Object a3) {
    }
    public void onSuccess(Object a0) {
    }
    public void h(Object a0, Object a1, int a2, Object a3) {
    }
}
