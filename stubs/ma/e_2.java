// Stand-in for the Google Play services base/tasks internal e_2 (not served).
package ma;

public class e_2 {
    public Object X;

    public android.app.Activity a() {
        return null;
    }
}
