// Stand-in for CameraX's image-close listener (ResultListener) (not served).
package app.tasks;

public interface ResultListener {
    void onResult(ResultItem item);
}
