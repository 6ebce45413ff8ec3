/*
 * Pairs a RouteEntry with a long timestamp; both are fixed at construction.
 */
package santa.route;

public final class TimedRoute {
    public final RouteEntry route;

    public final long timestamp;

    public TimedRoute(long timestamp, RouteEntry route) {
        this.timestamp = timestamp;
        this.route = route;
    }
}
