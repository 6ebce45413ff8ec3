// Stand-in for the Google Play services base/tasks internal RequestParams (not served).
package app.tasks;

public class RequestParams {
    public RequestParams() {
    }

    public RequestParams(Object a0) {
    }

    public Object url;
    public Object apiKey;
    public Object body;
}
