// Stand-in for CameraX CameraState (R8-renamed SDK internal).
package a0;

public class e_2 {
    public final int type;
    public final f_2 error;

    public e_2(int type, f_2 error) {
        this.type = type;
        this.error = error;
    }
}
