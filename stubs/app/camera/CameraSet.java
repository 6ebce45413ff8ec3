// Stand-in for the CameraX internal CameraSet (not served).
package app.camera;

public class CameraSet {
    public java.util.Set getIds() {
        return null;
    }
}
