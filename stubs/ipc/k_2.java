// Stand-in for the Google Play services base/tasks internal k_2 (not served).
package ipc;

public class k_2 {
    public long f;
    public java.util.ArrayList r;
    public Object n;
    public static Object t0;
    public static Object Z;
    public static boolean Y;
    public Object u0;
    public Object a() {
        return null;
    }
    public Object X;
    public Object w0;
    public void c() {
    }
}
