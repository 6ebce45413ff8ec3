// Stand-in for Firebase RTDB WriteTree / SyncTree (R8-renamed internal).
package database;

import java.util.ArrayList;
import java.util.List;

public class WriteTracker {
    public Object writes = new WriteSet();

    public List<Object> process(errors.DbError error) {
        return new ArrayList<>();
    }
}
