// Stand-in for the Google Play services base/tasks internal ApiClient (not served).
package api;

public class ApiClient {
    public Object getService() {
        return null;
    }
}
