// Stand-in for the Google Analytics for Firebase (measurement) internal l1_2 (not served).
package app.events;

public class l1_2 {
    public u0_2 v0;

    public static void m(Object a0) {
    }

    public static void l(Object a0) {
    }

    public android.content.Context X;
}
