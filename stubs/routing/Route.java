// Stand-in for the Google datatransport internal Route (not served).
package routing;

public class Route {
    public Route withPriority(Object a0) {
        return null;
    }
}
