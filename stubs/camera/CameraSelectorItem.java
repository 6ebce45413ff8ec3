// Stand-in for the CameraX internal CameraSelectorItem (not served).
package camera;

public class CameraSelectorItem {
    public CameraSelectorItem() {
    }

    public CameraSelectorItem(int a0) {
    }

}
