// Stand-in for the CameraX internal Callbacks (not served).
package camera;

public class Callbacks {
    public Object value;
}
