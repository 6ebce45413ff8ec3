/*
 * Groups an id range, a stop list, a RouteHolder and a label into one immutable record. The list
 * is held by reference, so changes the caller makes to it show through here.
 */
package santa.route;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class RouteRecord {
    public final List stops;

    public final RouteHolder holder;

    public final String label;

    public final IdRange idRange;

    public RouteRecord(
            IdRange idRange, List stops, RouteHolder holder, String label) {
        this.idRange = idRange;
        this.stops = stops;
        this.holder = holder;
        this.label = label;
    }

    public static final int NONE;

    static {
        // NONE is fixed at 0 by this static initializer.
        NONE = 0;
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }
}
