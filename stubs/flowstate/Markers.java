// Stand-in for kotlinx.coroutines flow NULL symbol (not served).
package flowstate;

import markers.NamedMarker;

public final class Markers {
    public static final NamedMarker NULL_MARKER = new NamedMarker("NULL");
}
