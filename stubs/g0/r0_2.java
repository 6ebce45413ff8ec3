// Stand-in for an R8-renamed CameraX class (SurfaceRequest-like; not served).
package g0;

public class r0_2 {
}
