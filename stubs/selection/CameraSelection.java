// Stand-in for a CameraX internal CameraSelector (not served).
package selection;

public class CameraSelection {
    public CameraSelection(options.SelectorOptions options) {
    }
}
