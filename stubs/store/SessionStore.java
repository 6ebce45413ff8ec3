// Stand-in for the CameraX internal SessionStore (not served).
package store;

public class SessionStore {
    public Object lock;
    public Object pending;
    public Object active;
    public Object failed;
    public Object done;
    public int count;
}
