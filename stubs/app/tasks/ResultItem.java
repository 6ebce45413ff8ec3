// Stand-in for the CameraX internal ResultItem (image-close event) (not served).
package app.tasks;

public class ResultItem {
}
