/*
 * Pairs a name with a list of stops. The list is stored as given, not copied.
 */
package santa.route;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class NamedRoute {
    public final List stops;

    public final String name;

    public NamedRoute(String name, List stops) {
        this.name = name;
        this.stops = stops;
    }

    public static final int NONE;

    static {
        // NONE is fixed at 0 by this static initializer.
        NONE = 0;
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }
}
