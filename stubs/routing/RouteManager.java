// Stand-in for the Google datatransport internal RouteManager (not served).
package routing;

public class RouteManager {
    public static RouteManager getInstance() {
        return null;
    }

    public Uploader uploader;

    public static class Uploader {
        public void upload(Object route, int attempt) {
        }
    }
}
