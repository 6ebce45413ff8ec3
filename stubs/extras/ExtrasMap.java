// Stand-in for Fetch2's Extras (not served).
package extras;

import java.util.Map;

public class ExtrasMap {
    public final Map values;

    public ExtrasMap(Map values) {
        this.values = values;
    }
}
