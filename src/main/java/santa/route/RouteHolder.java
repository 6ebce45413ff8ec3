/*
 * Wraps a single TimeRange reference, which is fixed at construction.
 */
package santa.route;

public final class RouteHolder {
    public final TimeRange range;

    public RouteHolder(TimeRange range) {
        this.range = range;
    }
}
