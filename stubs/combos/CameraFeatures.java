// Stand-in for CameraX CameraFeatures / feature set (R8-renamed internal).
package combos;

public class CameraFeatures {
}
