// Stand-in for CameraX CameraAccessExceptionCompat (R8-renamed SDK internal).
package u;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
