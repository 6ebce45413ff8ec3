// Stand-in for CameraX SessionConfig.ErrorListener (R8-renamed SDK internal).
package g0;

public interface e2_2 {
}
