// Stand-in for the Google datatransport internal RouteManager (not served).
package routing;

public class RouteManager {
    public static Object getInstance() {
        return null;
    }
}
