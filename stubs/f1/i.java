// Stand-in for the CameraX internal i (not served).
package f1;

public class i {
    public void a(Object a0) {
    }

    public void b(Object a0) {
    }
}
