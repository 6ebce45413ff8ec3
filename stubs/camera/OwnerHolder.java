// Stand-in for the CameraX internal OwnerHolder (not served).
package camera;

public class OwnerHolder {
    public static Object getOwner() {
        return null;
    }
}
