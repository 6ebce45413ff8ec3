// Stand-in for a CameraX internal (DynamicRange) (not served).
package app.tasks;

public class ColorRange {
}
