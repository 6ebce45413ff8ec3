// Stand-in for the Firebase Realtime Database internal Preconditions (not served).
package santa.maps.stub;

public class Preconditions {
    public static void checkState(boolean a0, Object a1, Object a2) {
    }
}
