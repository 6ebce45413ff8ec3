// Stand-in for CameraX FutureCallback (not served).
package futures;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
