// Stand-in for the CameraX internal ObserverOwner (not served).
package camera;

public class ObserverOwner {
    public Object lock;

    public java.util.Set observers = new java.util.HashSet();

    public completer.Completer observerHolder;
    public Object observerCache;
}
