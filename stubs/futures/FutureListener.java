// Stand-in for a CameraX internal (FutureCallback) (not served).
package futures;

public interface FutureListener {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
