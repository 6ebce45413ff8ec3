// Stand-in for the Google Analytics for Firebase (measurement) internal u0_2 (not served).
package app.events;

public class u0_2 {
    public Channel D0;
    public Channel w0;

    public static class Channel {
        public void a(String message) {
        }

        public void b(Object value, String message) {
        }
    }
}
