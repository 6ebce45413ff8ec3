// Stand-in for Guava/CameraX FutureCallback (not served).
package futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
