// Stand-in for CameraX's pending camera release key (not served).
package camera;

public class PendingKey {
}
