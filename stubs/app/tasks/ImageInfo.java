// Stand-in for the Google Play services base/tasks internal ImageInfo (not served).
package app.tasks;

public class ImageInfo {
    public static Object getTimestamp() {
        return null;
    }
}
