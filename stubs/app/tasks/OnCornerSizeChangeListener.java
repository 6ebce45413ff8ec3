// Stand-in for the Google Play services base/tasks internal OnCornerSizeChangeListener (not served).
package app.tasks;

public class OnCornerSizeChangeListener {
}
