// Stand-in for the Firebase Realtime Database internal e_2 (not served).
package od;

public class e_2 {
    public void a() {
    }
}
