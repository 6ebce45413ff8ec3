// Stand-in for the CameraX internal b_2 (not served).
package j0;

public class b_2 extends d_2 {
    public b_2(int a0, Object a1, Object a2) {
    }

    public void cancel(boolean a0) {
    }

    public Object w0;
}
