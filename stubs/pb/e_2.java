// Stand-in for the Google Play services base/tasks internal e_2 (not served).
package pb;

public class e_2 {
    public void onSuccess(Object a0) {
    }
}
