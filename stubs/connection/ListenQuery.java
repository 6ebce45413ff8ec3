// Stand-in for the Firebase Realtime Database's ListenQuerySpec (not served).
package connection;

import java.util.List;
import java.util.Map;

public class ListenQuery {
    public final List path;
    public final Map params;

    public ListenQuery(List path, Map params) {
        this.path = path;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenQuery && path.equals(((ListenQuery) o).path) && params.equals(((ListenQuery) o).params);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + params.hashCode();
    }

    @Override
    public String toString() {
        return path + " (params: " + params + ")";
    }
}
