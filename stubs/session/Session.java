// Stand-in for the CameraX internal Session (not served).
package session;

public class Session {
    public store.SessionStore store;
    public Object tracker;
}
