// Stand-in for CameraX ViewPort (R8-renamed; not served).
package g0;

public class c2_2 {
}
