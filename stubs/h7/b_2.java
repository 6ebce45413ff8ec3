// Stand-in for the Google Analytics for Firebase (measurement) internal b_2 (not served).
package h7;

public class b_2 {
    public static boolean i() {
        return false;
    }
}
