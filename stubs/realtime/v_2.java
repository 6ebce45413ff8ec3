// Stand-in for the Firebase Realtime Database internal v_2 (not served).
package realtime;

public class v_2 {
    public Params f;

    public static class Params {
        public Path a;
    }

    public static class Path {
        public rd.c_2 w() {
            return null;
        }
    }
}
