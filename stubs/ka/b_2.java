// Stand-in for the Google Play services base/tasks internal b_2 (not served).
package ka;

public class b_2 {
    public b_2(int a0, Object a1, Object a2) {
    }

    public int Y;
    public android.app.PendingIntent Z;
}
