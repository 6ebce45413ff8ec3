// Stand-in for a CameraX executor type (R8-renamed SDK internal).
package i0;

public class f_2 {
}
