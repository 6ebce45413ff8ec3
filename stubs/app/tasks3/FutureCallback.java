// Stand-in for the CameraX internal FutureCallback (not served).
package app.tasks3;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
