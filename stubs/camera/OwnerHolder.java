// Stand-in for the CameraX internal OwnerHolder (not served).
package camera;

public class OwnerHolder {
    public Owner getOwner() {
        return null;
    }

    public static class Owner {
        public void addObserver(Object a0) {
        }
    }
}
