// Stand-in for the CameraX internal b_2 (not served).
package j0;

public class b_2 {
    public b_2() {
    }

    public b_2(int a0, Object a1, Object a2) {
    }

    public static Object a;
    public static void cancel(boolean a0) {
    }
    public static Object w0;
    public static boolean i() {
        return false;
    }
    public int Y;
    public Object Z;
}
