// Stand-in for the CameraX internal CameraInternal (not served).
package camerainternal;

public class CameraInternal {
    public Object release() {
        return null;
    }
}
