// Stand-in for the Google Play services base/tasks internal b_2 (not served).
package ka;

public class b_2 {
    public static Object a;
    public static boolean i() {
        return false;
    }
    public int Y;
    public android.app.PendingIntent Z;
}
