// Stand-in for a Firebase components internal (Component) (not served).
package components;

import java.util.HashSet;
import java.util.Set;

public class ComponentSpec {
    public final Set dependencies = new HashSet();
    public final Set publishedEvents = new HashSet();
}
