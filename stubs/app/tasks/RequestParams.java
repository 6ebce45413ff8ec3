// Stand-in for CameraX's CameraSelector (RequestParams, R8-renamed) (not served).
package app.tasks;

public class RequestParams {
    public Object filters;

    public RequestParams(Object a0) {
        filters = a0;
    }
}
