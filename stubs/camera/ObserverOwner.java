// Stand-in for the CameraX internal ObserverOwner (not served).
package camera;

public class ObserverOwner {
    public Object lock;
    public Object observers;
    public Object observerHolder;
    public Object observerCache;
}
