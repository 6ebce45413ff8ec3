// Stand-in for datatransport's PriorityMapping (not served).
package mapping;

import priority.Priority;

public final class PriorityMapping {
    public static Priority valueOf(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here; datatransport throws
        // IllegalArgumentException.
        return Priority.values()[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
