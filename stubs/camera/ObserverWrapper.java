// Stand-in for the CameraX internal ObserverWrapper (not served).
package camera;

public class ObserverWrapper {
}
