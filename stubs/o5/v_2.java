// Stand-in for androidx.room RoomDatabase (R8-renamed; room not served).
package o5;

public class v_2 {
    public void b() {
    }
}
