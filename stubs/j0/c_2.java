// Stand-in for CameraX FutureCallback (R8-renamed SDK internal).
package j0;

public interface c_2 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
