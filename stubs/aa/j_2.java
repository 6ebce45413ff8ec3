// Stand-in for the Firebase Realtime Database internal j_2 (not served).
package aa;

public class j_2 {
    public static Object c;
    public static Object b(Object a0) {
        return null;
    }
}
