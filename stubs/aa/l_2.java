// Stand-in for the Firebase Realtime Database internal l_2 (not served).
package aa;

public class l_2 {
    public l_2(int kind, Object tree, Object query, boolean flag) {
    }
}
