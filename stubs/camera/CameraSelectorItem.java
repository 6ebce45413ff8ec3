// Stand-in for the CameraX internal CameraSelectorItem (not served).
package camera;

public class CameraSelectorItem {
    // 0 = LENS_FACING_FRONT.
    public int lensFacing;

    public CameraSelectorItem(int a0) {
        lensFacing = a0;
    }
}
