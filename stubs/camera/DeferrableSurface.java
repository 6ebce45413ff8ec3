// Stand-in for the CameraX internal DeferrableSurface (not served).
package camera;

public class DeferrableSurface {
    public Object e;
    public static Object n;
    public static Object m;
    public Object a;
    public Object c;
    public Object b;
}
