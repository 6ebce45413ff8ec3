// Stand-in for the CameraX internal LiveHolder (not served).
package live;

public class LiveHolder {
    public collections.LinkedMap sources;
    public int activeObservers;
}
