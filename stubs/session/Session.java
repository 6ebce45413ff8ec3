// Stand-in for the CameraX internal Session (not served).
package session;

public class Session {
    public store.SessionStore store;
    public Tracker tracker;

    public static class Tracker {
        public void release() {
        }
    }
}
