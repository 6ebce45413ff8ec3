// Stand-in for the CameraX internal SessionStore (not served).
package store;

public class SessionStore {
    public Object lock = new Object();

    public java.util.List pending = new java.util.ArrayList();

    public java.util.List active = new java.util.ArrayList();

    public java.util.List failed = new java.util.ArrayList();

    public java.util.List done = new java.util.ArrayList();

    public int count;
}
