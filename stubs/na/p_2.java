// Stand-in for the Google Play services base/tasks internal p_2 (not served).
package na;

public class p_2 {
    public static String c(Object a0, int a1) {
        return null;
    }
}
