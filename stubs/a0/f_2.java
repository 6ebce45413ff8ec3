// Stand-in for CameraX CameraState.StateError (R8-renamed SDK internal).
package a0;

public class f_2 {
    public final int a;
    public final Throwable cause;

    public f_2(int code, Throwable cause) {
        this.a = code;
        this.cause = cause;
    }
}
